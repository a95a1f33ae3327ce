/*
 * Looks up a quoted message by id in one conversation, returning the first match or null.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

class FindQuotedMessage(private val conversation: Conversation) :
    (String) -> Message? {
    override fun invoke(quotedMessageId: String): Message? {
        return conversation.messages.firstOrNull { it.id == quotedMessageId }
    }
}
