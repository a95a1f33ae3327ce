package ru.cynetro.tons.ui.onboardingnew.init

import android.content.Intent
import android.os.Bundle
import app.core.BaseActivity
import com.tons.consumer.databinding.ActivityOnboardingInitBinding
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity

class OnBoardingInitActivity : BaseActivity() {

    /**
     * NONE skips locking. The binding is used only from onCreate and the click listener, both on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingInitBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This activity is not finished here, so back navigation returns to it.
        binding.getStarted.setOnClickListener {
            startActivity(Intent(this, OnBoardingShareLocationActivity::class.java))
        }
    }
}
