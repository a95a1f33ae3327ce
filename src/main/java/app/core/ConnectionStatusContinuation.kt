/*
 * Asks the view model for the latest message of the current conversation, but only when the
 * connection status reads CONNECTED.
 */
package app.core

class ConnectionStatusContinuation(private val viewModel: ConversationScreenViewModel) {
    suspend operator fun invoke() {
        // Conversation state is read only after ensureInitialized returns.
        viewModel.ensureInitialized()

        val current = viewModel.conversationState.value
        // A null status and any status other than CONNECTED both skip the request.
        val isResolved = current.connectionStatus != null &&
            current.connectionStatus == ConnectionStatus.CONNECTED

        if (isResolved) {
            // State is read again here, and a null conversation requests nothing.
            val status = viewModel.conversationState.value.conversation
            status?.let {
                // A conversation that holds no message yet requests nothing.
                val lastMessage = it.messages.lastOrNull() ?: return@let
                val action = ConversationAction.LatestMessage(
                    conversationId = it.id,
                    messageId = lastMessage.id
                )
                viewModel.handleConversationAction(action)
            }
        }
    }
}
