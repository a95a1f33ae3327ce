package app.core

internal class ConversationEventFlow(private val repository: ChatRepository) {

    suspend operator fun invoke(channel: ScopedChannel) {
        val listener = ResultListener2<Conversation> { channel.send(it) }
        repository.addListener(listener)
        // Suspends until the channel closes, then unregisters the listener so it stops sending.
        channel.awaitClose {
            repository.removeListener(listener)
        }
    }
}
