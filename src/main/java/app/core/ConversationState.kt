package app.core

/** Where loading the screen's conversation stands. */
sealed class ConversationState {
    data class Loaded(val result: OperationResult<Any>) : ConversationState()
}
