package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.onboardingnew.sharelocation.OnBoardingShareLocationActivity
import ru.cynetro.tons.ui.start.StartActivity

/**
 * No delivery location yet: opens the share-location step. The splash is finished, so Back does not return to it.
 */
class ShareLocationRequiredObserver(private val activity: StartActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled() ?: return
        activity.startActivity(Intent(activity, OnBoardingShareLocationActivity::class.java))
        activity.finish()
    }
}
