package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Message

/**
 * Messages are matched by WestHighlandTerrier against the event target, and every match gets the
 * same replacement.
 */
internal class MessageReplacer(private val event: MessageEvent.Entry, private val message: Message) : Lambda<Message>(1), (Message) -> Message {
    // Returns the replacement for the message with the matching id, any other message unchanged
    override fun invoke(message: Message) = if (message.id == event.target.id) this.message else message
}
