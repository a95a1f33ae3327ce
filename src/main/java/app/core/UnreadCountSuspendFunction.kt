/*
 * Returns the unread notification count when logged in, otherwise a success holding zero.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result

suspend fun UnreadCountSuspendFunction(useCase: NotificationsSetup): Result<Int> {
    return if (useCase.sessionManager.isLoggedIn()) useCase.notificationsRepository.getUnreadCount() else Result.Success(0)
}
