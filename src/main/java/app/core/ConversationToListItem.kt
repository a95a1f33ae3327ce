/*
 * Wraps each conversation unchanged in a list item, usable wherever a mapping function is
 * expected.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation

object ConversationToListItem :
    (Conversation) -> ConversationModels.Item {
    override fun invoke(conversation: Conversation): ConversationModels.Item {
        return ConversationModels.Item(conversation)
    }
}
