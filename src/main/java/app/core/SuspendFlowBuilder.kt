package app.core

import app.core.SuspendConsumer as SuspendFlowCollector

/**
 * Wraps a suspend block whose receiver is a SuspendFlowCollector<T>.
 */
class SuspendFlowBuilder<T>(
    private val block: suspend SuspendFlowCollector<T>.() -> Unit
) : SuspendingFlow<T> {
    /** Runs the block with the collector as its receiver; each value it hands on goes to the collector. */
    override suspend fun collect(consumer: SuspendFlowCollector<T>) = consumer.block()
}
