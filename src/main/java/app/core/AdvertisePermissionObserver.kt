package app.core

import ru.cynetro.tons.ui.advsperm.AdvsPermActivity
import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.start.StartActivity

/**
 * Android 12+ asks about ad tracking first: opens the advertise permission screen. The splash is finished, so Back does not return to it.
 */
class AdvertisePermissionObserver(private val activity: StartActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled() ?: return
        activity.startActivity(Intent(activity, AdvsPermActivity::class.java))
        activity.finish()
    }
}
