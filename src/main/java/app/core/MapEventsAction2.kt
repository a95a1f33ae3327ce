package app.core

class MapEventsAction2(private val outcome: ConversationResults.Received) : (ListBuilder) -> Unit {
    /**
     * Adds the loaded conversation only for a successful outcome; otherwise the list is left unchanged.
     */
    override fun invoke(events: ListBuilder) {
        if (outcome.result is OperationResult.Success) {
            events.add(
                ConversationAction2(outcome)
            )
        }
    }
}
