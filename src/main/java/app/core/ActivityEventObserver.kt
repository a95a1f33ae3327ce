package app.core

import ru.cynetro.tons.ui.onboardingnew.init.OnBoardingInitActivity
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
                activity.startActivity(Intent(activity, OnBoardingInitActivity::class.java))
                activity.finish()
            }
        }
    }
}
