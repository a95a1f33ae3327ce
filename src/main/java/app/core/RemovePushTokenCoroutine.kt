package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result

class RemovePushTokenCoroutine(private val params: PushTokenParams) : suspend (CoroutineScope) -> Result<Unit> {

    /** The block LogOutContinuation hands to withContext; the continuation it passes is the coroutine's own. */
    constructor(params: PushTokenParams, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(params)

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = invoke()

    /**
     * Suspends until the repository removes the token and returns its result unchanged.
     */
    suspend operator fun invoke() = params.repository.removeToken()
}
