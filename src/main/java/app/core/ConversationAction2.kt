/*
 * Wraps a received conversation in a Loaded model. The result must be a Success holding a
 * Conversation, or the casts throw.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation

class ConversationAction2(
    val received: ConversationResults.Received
) : Function0<ConversationModels.Loaded> {

    override fun invoke(): ConversationModels.Loaded {
        val conversation = (received.result as OperationResult.Success<*>).value as Conversation
        return ConversationModels.Loaded(conversation)
    }
}
