package app.core

import zendesk.conversationkit.android.model.Message

/**
 * The model telling that a conversation's messages were loaded on request ([ClamResult.MessagesLoaded]): the
 * messages, from no realtime origin.
 */
class ReadAllMessagesLoader(
    private val messages: List<Message>,
    private val action: ClamResult.MessagesLoaded
) : () -> ConversationModels {
    override fun invoke(): ConversationModels = ConversationModels.Messages(messages, null)
}
