package app.core

import common.ZendeskRegisterUser
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.map
import kotlin.coroutines.Continuation

/**
 * A signed-in customer's push-token registration as a block to run in a scope (checkUpdateContinuation): the
 * customer is registered with support chat ([ZendeskRegisterUser]: the chat login with the profile's messenger token,
 * then the device's push token); the token itself goes no further. [completion] is the continuation the block is made
 * with: none, as withContext starts it.
 */
class NeedUpdateCheck(
    private val chatUpdater: ZendeskRegisterUser,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Result<Unit>>?
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = chatUpdater().map { }
}
