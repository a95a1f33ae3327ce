package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result

/**
 * Every operation suspends and returns its outcome wrapped in a Result.
 */
interface NotificationRepository {
    suspend fun notifications(): Result<List<Notification>>
    suspend fun notification(id: Long): Result<Notification>
    suspend fun unreadCount(): Result<Int>
    suspend fun markAllRead(): Result<Unit>
}
