/*
 * Builds an observer that calls selectTab(4) when an event's contentIfNotHandled is non-null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.notifications.NotificationsActivity

fun NotificationsActivity.NotificationsObserver(): Observer<Event<Unit>> =
    Observer {
        it.contentIfNotHandled?.let {
            selectTab(4)
        }
    }
