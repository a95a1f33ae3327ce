package app.core

/**
 * What the conversation screen's parts share: the composer's typing events, and the handlers the
 * screen's rendering is given.
 */
class ConversationRepository(val typingEvents: ConversationTypingEvents = ConversationTypingEvents()) {

    /** The composer's send button: sends its text to the conversation [conversationId] names. */
    fun sendMessage(viewModel: ConversationScreenViewModel, conversationId: String?): (String) -> Unit =
        ConversationMessageSender(conversationId, this, viewModel)
}
