/*
 * Zero-argument function that, on each call, builds a ConversationModels.Messages from the stored
 * messages, with origin taken from source.origin.
 */
package app.core

import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.Message

class MessagesWithSourceLambda(
    @JvmField val messages: List<Message>,
    @JvmField val source: ClamResult.Source
) : Lambda<ConversationModels>(0), Function0<ConversationModels> {
    override operator fun invoke(): ConversationModels = ConversationModels.Messages(
        messages = messages,
        origin = source.origin
    )
}
