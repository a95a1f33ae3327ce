package app.core

import kotlinx.coroutines.channels.Channel

/** Hands what arrives on the chat service's realtime channel on to the conversation kit: [events], in order. */
class EventPublisher {
    val events = Channel<RealtimeEvent>(Channel.UNLIMITED)

    suspend fun publish(event: RealtimeEvent) = events.send(event)
}
