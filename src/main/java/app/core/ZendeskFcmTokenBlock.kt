package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.map
import kotlin.coroutines.Continuation

/**
 * A guest's push-token registration as a block to run in a scope (checkUpdateContinuation): the device's token goes
 * to support chat ([ZendeskFcmTokenSender.sendToken]); the token itself goes no further. [completion] is the
 * continuation the block is made with: none, as withContext starts it.
 */
fun ZendeskFcmTokenSender(
    tokenSender: AccountUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Result<Unit>>?
): suspend (CoroutineScope) -> Result<Unit> = { ZendeskFcmTokenSender(tokenSender).sendToken().map { } }
