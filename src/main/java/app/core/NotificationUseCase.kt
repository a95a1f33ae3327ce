package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result

/**
 * The notifications list for the notifications screen, run on [dispatcher].
 */
class NotificationUseCase(
        val repository: NotificationRepository,
        val dispatcher: CoroutineDispatcher
) {

    /** Fetches every notification and then marks them all read. */
    class RetrieveAllNotifications(val repository: NotificationRepository)

    suspend fun retrieveAllNotifications(): Result<List<Notification>> =
            RetrieveAllNotificationsLambda(RetrieveAllNotifications(repository))()
}
