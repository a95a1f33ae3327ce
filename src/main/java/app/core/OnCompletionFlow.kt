/*
 * Wraps an upstream flow so that action runs once collection ends: on failure it gets the thrown
 * error through invokeSafely and the error is rethrown, otherwise it gets null through a
 * SafeCollector.
 */
package app.core

import kotlin.coroutines.coroutineContext

class OnCompletionFlow<T>(
    val upstream: SuspendingFlow<T>,
    val action: TripleFunction
) : SuspendingFlow<T> {

    override suspend fun collect(collector: SuspendConsumer<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            invokeSafely(FailureContinuation(e), action, e)
            throw e
        }

        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            action(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
