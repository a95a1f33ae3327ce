package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.shop.ShopActivity

/**
 * Dismiss action of a notification shown in ShopActivity: forgets the stored notification, so the
 * next start does not open it again.
 */
class NotificationCloseHandler(private val activity: ShopActivity) : (Notification, Boolean) -> Unit {
    override fun invoke(notification: Notification, isDismissClick: Boolean) {
        activity.resetNotificationState()
    }
}
