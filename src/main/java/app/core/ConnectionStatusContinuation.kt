package app.core

class ConnectionStatusContinuation(private val viewModel: ConversationScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.ensureInitialized()

        val current = viewModel.conversationState.value
        val isResolved = current.connectionStatus != null &&
            current.connectionStatus == ConnectionStatus.CONNECTED

        // Only a connected state requests the latest message; a null conversation does nothing.
        if (isResolved) {
            val status = viewModel.conversationState.value.conversation
            status?.let {
                // The conversation must hold at least one message, as last() throws on an empty
                // list.
                val action = ConversationAction.LatestMessage(
                    conversationId = it.id,
                    messageId = it.messages.last().id
                )
                viewModel.handleConversationAction(action)
            }
        }
    }
}
