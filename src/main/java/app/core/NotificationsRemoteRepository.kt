/*
 * Reads and updates notifications through the notification API, wrapping each call in safeApiCall
 * and reshaping the list response into a count or a plain list.
 */
package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn

class NotificationsRemoteRepository(
    private val notificationApi: NotificationApi
) : NotificationRepository {

    override suspend fun getUnreadCount(): Result<Int> {
        val result = safeApiCall {
            notificationApi.getNotifications()
        }
        val data = result.data
        val countResult: Result<Int> = if (data != null) {
            // Counts entries whose read flag is false, so a page of five with two read gives 3.
            Result.Success(data.data.count { !it.read })
        } else {
            // A result with neither data nor a throwable still ends as an error, carrying an
            // UnsupportedOperationException.
            Result.Error(
                throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
        return countResult.onErrorReturn(0)
    }

    override suspend fun markAllNotificationsAsRead(): Result<Unit> {
        return safeApiCall {
            notificationApi.markAllAsRead()
        }
    }

    override suspend fun getAllNotifications(): Result<List<Notification>> {
        val result = safeApiCall {
            notificationApi.getNotifications()
        }
        val data = result.data
        return if (data != null) {
            // Returns the list inside the response unfiltered, with read entries included.
            Result.Success(data.data)
        } else {
            Result.Error(
                throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
    }

    override suspend fun retrieveNotification(id: Long): Result<Notification> {
        return safeApiCall {
            notificationApi.getNotification(id)
        }
    }
}
