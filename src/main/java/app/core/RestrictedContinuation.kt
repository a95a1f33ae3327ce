package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A BaseContinuation for restricted suspend bodies, which run in no context.
 */
abstract class RestrictedContinuation(completion: Continuation<Any?>?) : BaseContinuation(completion) {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
