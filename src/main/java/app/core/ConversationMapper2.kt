/*
 * Function object that wraps a Conversation in ConversationModels.ConversationReceived, usable
 * wherever such a mapper function is expected.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation

object ConversationMapper2 : (Conversation) -> ConversationModels.ConversationReceived {
    override fun invoke(conversation: Conversation): ConversationModels.ConversationReceived =
        ConversationModels.ConversationReceived(conversation)
}
