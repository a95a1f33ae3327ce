/*
 * Collects the conversation's typing flow. For each false value that arrives while typing is
 * enabled, the consumer calls startTyping on the same events object.
 */
package app.core

class TypingEventsCollector(private val events: ConversationTypingEvents) {
    class Consumer(private val events: ConversationTypingEvents) : SuspendConsumer<Boolean> {
        override suspend fun consume(isTyping: Boolean) {
            if (!isTyping && events.isTypingEnabled()) {
                events.startTyping()
            }
        }
    }

    suspend fun collect() {
        events.typingState.typingFlow.collect(Consumer(events))
    }
}
