package app.core

import zendesk.conversationkit.android.model.Message

private class MessageEventMapper(private val action: ClamResult.MessagesLoaded) : (EventMapperScope) -> Unit {
    override fun invoke(scope: EventMapperScope) {
        // A failed load counts as no messages, so the read-all loader still runs.
        val messages = when (val result = action.messagesResult) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList<Message>()
        }
        scope.add(ReadAllMessagesLoader(messages, action))

        scope.addMapped(action.conversation, ConversationEventMapper)
    }
}
