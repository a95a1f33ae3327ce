/*
 * On each list change, clears all system notifications posted by this app, calls
 * updateVisibility(2) on the screen and hands the list to the adapter.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.notifications.NotificationsActivity

class NotificationsListObserver<T>(private val activity: NotificationsActivity) : Observer<List<T>> {
    override fun onChanged(strings: List<T>) {
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancelAll()
        activity.updateVisibility(2)
        activity.adapter.submitList(strings as List<Notification>)
    }
}
