package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ru.cynetro.tons.data.model.base.Result

/** The signed-in customer's count of unread notifications; a guest has none. */
class NotificationsCountLoader(private val datasource: NotificationsDatasource) :
    suspend (CoroutineScope) -> Result<Int> {
    override suspend fun invoke(scope: CoroutineScope): Result<Int> =
        if (datasource.setup.sessionManager.isLoggedIn()) datasource.setup.notificationsRepository.getUnreadCount() else Result.Success(0)
}

/** The notifications' repositories with a dispatcher to run on (IO where the setup gives none). */
class NotificationsDatasource(val setup: NotificationsSetup) {
    val dispatcher: CoroutineDispatcher = setup.dispatcher ?: Dispatchers.IO
}
