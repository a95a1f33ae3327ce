package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.start.StartActivity

/**
 * Kind 1: onboarding is required, so the splash opens the onboarding intro and finishes.
 */
class ActivityEventObserver(private val activity: StartActivity, private val kind: Int) :
    Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled() ?: return
        when (kind) {
            1 -> {
                // By name until that screen is in the build.
                activity.startActivity(Intent().setClassName(activity, "ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity"))
                activity.finish()
            }
        }
    }
}
