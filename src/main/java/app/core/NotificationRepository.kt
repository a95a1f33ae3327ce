/*
 * A suspend contract for loading all notifications, loading one by id, counting unread ones and
 * marking all as read, each wrapped in Result.
 */
package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result

interface NotificationRepository {
    suspend fun getAllNotifications(): Result<List<Notification>>
    suspend fun retrieveNotification(id: Long): Result<Notification>
    suspend fun getUnreadCount(): Result<Int>
    suspend fun markAllNotificationsAsRead(): Result<Unit>
}
