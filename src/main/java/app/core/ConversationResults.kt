package app.core

/** What loading a conversation gave. */
sealed class ConversationResults {
    data class Received(val result: OperationResult<Any>) : ConversationResults()
}
