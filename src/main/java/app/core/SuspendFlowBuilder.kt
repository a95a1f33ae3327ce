package app.core

/**
 * Wraps a suspend block whose receiver is a SuspendFlowCollector<T>.
 */
class SuspendFlowBuilder<T>(
    private val block: suspend SuspendFlowCollector<T>.() -> Unit
) : SuspendingFlow<T>()
