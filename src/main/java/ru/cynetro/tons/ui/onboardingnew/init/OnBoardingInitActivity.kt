package ru.cynetro.tons.ui.onboardingnew.init

import android.os.Bundle
import app.core.AppPreferences
import app.core.BaseActivity
import app.core.ClickDispatcher
import app.core.PreferenceHelper
import com.tons.consumer.databinding.ActivityOnboardingInitBinding

class OnBoardingInitActivity : BaseActivity() {

    /**
     * NONE skips locking. The binding is used only from onCreate and the click listener, both on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingInitBinding.inflate(layoutInflater) }

    /** The app's preference helper, which attachBaseContext has created by the time this is read. */
    val prefs: PreferenceHelper by lazy(LazyThreadSafetyMode.NONE) { AppPreferences.helper ?: PreferenceHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Case 7 records that the intro was shown, opens the next step and finishes this screen.
        binding.getStarted.setOnClickListener(ClickDispatcher(this, 7))
    }
}
