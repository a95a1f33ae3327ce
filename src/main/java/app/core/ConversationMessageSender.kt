/*
 * Sends typed text to the conversation screen's view model as a send-message action, first
 * stopping typing events if they are active.
 */
package app.core

class ConversationMessageSender(
        private val conversationId: String?,
        private val repository: ConversationRepository,
        private val viewModel: ConversationScreenViewModel
) : (String) -> Unit {

    override fun invoke(textMessage: String) {
        // Without a conversation id the text is dropped.
        conversationId?.let { id ->
            repository.typingEvents.apply {
                if (isTyping()) {
                    stopTyping()
                }
            }
            viewModel.handleAction(ConversationAction.SendTextMessage(textMessage, null, null, id))
        }
    }
}
