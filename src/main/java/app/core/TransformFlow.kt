/*
 * Cold Flow: each collect runs the source through ActionFlowCollector, which wraps the downstream
 * collector together with the transform.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow<out T>(
        private val source: Flow<T>,
        private val transform: suspend FlowCollector<T>.() -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(ActionFlowCollector(collector, transform))
    }
}
