/*
 * Holds eight fields copied from a conversation message; as a data class, equality and copying
 * cover just these fields.
 */
package app.core

import java.util.Date
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent

data class EssentialMessageData(
    val id: String,
    val author: Author,
    val status: DeliveryStatus,
    val received: Date,
    val content: MessageContent,
    val metadata: Map<String, Any>?,
    val sourceId: String?,
    val localId: String
) {
    /**
     * Builds the holder by reading each field straight from the given message, in declaration
     * order.
     */
    constructor(msg: Message) : this(
        msg.id, msg.author, msg.status, msg.received, msg.content, msg.metadata, msg.sourceId, msg.localId
    )
}
