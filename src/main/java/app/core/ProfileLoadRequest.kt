package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shop.pager.profile.ProfileViewModel

/**
 * The profile page's load: the unread notification count (UnreadCountSuspendFunction); a guest
 * gets 0 without a request.
 * The continuation is not used.
 */
class ProfileLoadRequest(
    private val model: ProfileViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Result<Int> {
    override suspend fun invoke(scope: CoroutineScope): Result<Int> =
        UnreadCountSuspendFunction(NotificationsSetup(model.notificationsSetup, model.credentialsHelper, null))
}
