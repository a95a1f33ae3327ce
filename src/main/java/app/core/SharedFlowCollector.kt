/*
 * Forwards each emitted value straight to a downstream collector. onSubscription runs a stored
 * suspend action against a SafeCollector that wraps it, and the file-level suppression allows that
 * internal coroutines class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SharedFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val block: suspend (FlowCollector<T>) -> Unit,
) : FlowCollector<T> {

    // Runs the subscription action, then the one of a nested collector of the same kind.
    suspend fun onSubscription() {
        val collector = SafeCollector(downstream, currentCoroutineContext())
        try {
            block(collector)
        } finally {
            // This runs even if the action throws, and the throw then skips the nested call.
            collector.releaseIntercepted()
        }
        val downstream = downstream
        if (downstream is SharedFlowCollector<*>) downstream.onSubscription()
    }

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }

}
