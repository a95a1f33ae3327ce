package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConversationIdFlow(
    private val upstream: Flow<ConversationScreenState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // States whose conversation or id is null emit nothing downstream.
        upstream.collect { state ->
            state.conversation?.id?.let { collector.emit(it) }
        }
    }
}
