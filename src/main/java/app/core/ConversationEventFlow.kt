/*
 * Turns repository listener callbacks into a producer channel: each conversation result is offered
 * to the channel, and the listener stays registered until the channel closes.
 */
package app.core

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConversationEventFlow(private val repository: ChatRepository) {

    suspend operator fun invoke(channel: ProducerScope<ConversationModels>) {
        val listener = object : ResultListener2 {
            override fun onResult(conversation: ConversationModels) { channel.trySend(conversation) }
        }
        repository.addListener(listener)
        // Suspends until the consumer cancels or closes, then unregisters the listener so the
        // repository does not keep calling into a closed channel.
        channel.awaitClose {
            repository.removeListener(listener)
        }
    }
}
