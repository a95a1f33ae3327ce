/*
 * Each call dispatches a conversation-read event for the one held message id to the given view
 * model.
 */
package app.core

class ConversationReadUseCase(private val viewModel: ConversationScreenViewModel, private val messageId: String) {
    operator fun invoke() {
        viewModel.dispatch(ConversationAction.SendEvent(ConversationEvent.CONVERSATION_READ, messageId))
    }
}
