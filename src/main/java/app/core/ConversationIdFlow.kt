package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.core.jz

class ConversationIdFlow(
    private val upstream: Flow<jz>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // States whose Goose or id is null emit nothing downstream.
        upstream.collect { state ->
            state.Goose?.id?.let { collector.emit(it) }
        }
    }
}
