package app.core

import zendesk.conversationkit.android.model.Conversation

/**
 * Wraps the [Conversation] held by the successful result of [state] into [ConversationModels.WithConversation].
 */

class ConversationInfoProvider(@JvmField val state: ConversationState.Loaded) : () -> ConversationModels {

    override fun invoke(): ConversationModels {
        // Both casts throw unless the loaded result is an OperationResult.Success holding a
        // Conversation.
        return ConversationModels.WithConversation((state.result as OperationResult.Success<*>).value as Conversation)
    }

}
