/*
 * Wraps a suspend block in a ChildJobCoroutine whose body runs with this coroutine as both its
 * receiver scope and its completion.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

class ScopedCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : ChildJobCoroutine(context, false) {
    // The block is created unstarted and only dispatched once the coroutine starts
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            // intercepted() routes the first resume through the context's dispatcher, so the block
            // begins there rather than on the starting thread.
            continuation.intercepted().resumeWith(Result.success(Unit))
        } catch (e: Throwable) {
            // If dispatching throws, this coroutine is completed with that failure before the
            // error is rethrown to the starter.
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
