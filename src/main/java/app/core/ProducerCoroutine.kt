/*
 * Deferred coroutine that is created inactive, so its block runs only once onStart resumes it
 * through the context's interceptor.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DeferredCoroutine

class ProducerCoroutine<T>(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : DeferredCoroutine<T>(parentContext, false) {
    /**
     * This coroutine is both receiver and completion, so the block's result or exception completes
     * this Deferred.
     */
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            // Resume the block's continuation through its interceptor
            continuation.intercepted().resumeWith(Result.success(Unit))
        } catch (e: Throwable) {
            // If the first resume throws, the Deferred is completed with that failure and the
            // exception is rethrown to the starter.
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
