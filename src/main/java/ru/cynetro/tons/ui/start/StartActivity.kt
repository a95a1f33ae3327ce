/*
 * Shows the splash screen and sends the user to the next step of the start flow. The activity
 * makes the status bar transparent, shows the splash layout and attaches an observer to each
 * navigation event of StartViewModel. On the first creation after TonsApplication.appStarted is
 * set, it plays the Lottie splash and hands the animation's end to StartActivityAction. On any
 * later creation it skips the animation and asks the view model to check the startup state at
 * once.
 */
package ru.cynetro.tons.ui.start

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import app.core.ActivityEventObserver
import app.core.AdvertisePermissionObserver
import app.core.AnimatorCallbacks
import app.core.ComponentHolderFragmentActivity
import app.core.LottieAutoStartListener
import app.core.OnboardingCompletedObserver
import app.core.ShareLocationRequiredObserver
import app.core.SplashBinding
import app.core.StartActivityAction
import com.airbnb.lottie.LottieAnimationView
import com.tons.consumer.R
import ru.cynetro.tons.TonsApplication

class StartActivity : ComponentHolderFragmentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated with no parent and bound by hand. If splashAnimation is missing, it
     * throws with the view's resource name. The root must be a FrameLayout, or the cast fails.
     */
    private val binding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val splashAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.splashAnimation)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.splashAnimation))
            )
        SplashBinding(view as FrameLayout, splashAnimation)
    }

    val viewModel by viewModels<StartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing the system bar backgrounds and clearing translucency lets a transparent status
        // bar show the splash beneath it.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }
        setContentView(binding.root)
        // Every navigation event gets its observer before checkStartupState can emit, including
        // the saved and unsaved area events posted by the authorized branch.
        viewModel.onboardingCompleted.observe(this, OnboardingCompletedObserver(this))
        viewModel.onboardingRequired.observe(this, ActivityEventObserver(this, 1))
        viewModel.shareLocationRequired.observe(this, ShareLocationRequiredObserver(this))
        viewModel.advertisePermissionRequired.observe(this, AdvertisePermissionObserver(this))
        // An authorized start goes on to the shop when an area is saved, else to share a location.
        viewModel.savedAreaEvent.observe(this, OnboardingCompletedObserver(this))
        viewModel.unsavedAreaEvent.observe(this, ShareLocationRequiredObserver(this))
        // The shared flag is cleared before the animation starts, so only this creation plays the
        // splash. Later creations in the same process go straight to checkStartupState.
        if(TonsApplication.appStarted) {
            TonsApplication.appStarted = false
            binding.splashAnimation.apply {
                viewTreeObserver.addOnGlobalLayoutListener(LottieAutoStartListener(this))
                addAnimatorListener(AnimatorCallbacks(onEnd = StartActivityAction(this@StartActivity))) }
        } else {
            viewModel.checkStartupState()
        }
    }

    /**
     * The fade is set before super.finish(), so leaving the splash cross-fades rather than using
     * the default transition.
     */
    override fun finish() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.finish()
    }
}
