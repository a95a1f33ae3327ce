/*
 * Zero-argument factory that builds a new ConversationModels.ByConversationId from the captured
 * result's conversation id on each call.
 */
package app.core

import kotlin.jvm.internal.Lambda

class SourceFactory(
    private val result: ClamResult.WithConversation
) : Lambda<ConversationModels.ByConversationId>(0), () -> ConversationModels.ByConversationId {
    override fun invoke(): ConversationModels.ByConversationId {
        return ConversationModels.ByConversationId(result.conversationId)
    }
}
