/*
 * Stateless singleton function that wraps each Conversation it receives in a ConversationItem.
 */
package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Conversation

object ConversationMapper3 : Lambda<ConversationModels.ConversationItem>(1), Function1<Conversation, ConversationModels.ConversationItem> {
    override fun invoke(conversation: Conversation): ConversationModels.ConversationItem {
        return ConversationModels.ConversationItem(conversation)
    }

}
