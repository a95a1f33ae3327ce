package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Flow whose collect runs presenter with consumer inside a scope tied to the collector.
 */
class CartFlowCollector(private val presenter: Function3<Any?, Any?, Any?, Any?>) : SuspendingFlow {
    override suspend fun collect(consumer: SuspendConsumer) {
        // Runs the block in a scope coroutine bound to the caller's continuation, starting undispatched
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val coroutine = FlowScopeCoroutine(continuation.context, continuation)
            startUndispatched(coroutine, coroutine, ScopedFlowLambda(presenter, consumer, null))
        }
    }
}
