/*
 * Loads every notification and then marks all as read, succeeding only when both repository calls
 * return data.
 */
package app.core

import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result

class RetrieveAllNotificationsLambda(private val retrieveAllNotifications: NotificationUseCase.RetrieveAllNotifications) {

    suspend operator fun invoke(): Result<List<Notification>> {
        val notificationsResult = retrieveAllNotifications.repository.getAllNotifications()
        val notifications = notificationsResult.data ?: return Result.Error(
                throwable = notificationsResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))

        // Marking runs only after the list was loaded; if it fails, the list is discarded and its
        // error, or an UnsupportedOperationException when none is given, is returned.
        val confirmResult = retrieveAllNotifications.repository.markAllNotificationsAsRead()
        return if (confirmResult.data != null) {
            Result.Success(notifications)
        } else {
            Result.Error(
                    throwable = confirmResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }
}
