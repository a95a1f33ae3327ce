package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Runs [transform] on [downstream] for each value the upstream flow collects. */
class ActionFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.transform()
    }
}
