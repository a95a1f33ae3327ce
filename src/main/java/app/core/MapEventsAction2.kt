package app.core

class MapEventsAction2(private val outcome: ClamResult.Outcome) : (ListBuilder<ManualEvents.Delete>) -> Unit {
    /**
     * Adds a delete event only for a Complete outcome; otherwise the list is left unchanged.
     */
    override fun invoke(events: ListBuilder<ManualEvents.Delete>) {
        if (outcome.value is Result2.Complete) {
            events.add(
                ConversationAction2(outcome)
            )
        }
    }
}
