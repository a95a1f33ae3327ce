/*
 * Refreshes the activity's badge with 1 once per consumed event; a null value throws at the !!
 * check.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.notifications.NotificationsActivity

class NotificationsObserver<T>(
    private val activity: NotificationsActivity
) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>?) {
        value!!.consume()?.let { activity.refreshBadge(1) }
    }
}
