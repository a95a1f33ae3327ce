/*
 * Handles a MessagesLoaded result by adding a ReadAllMessagesLoader to the scope, then the
 * conversation mapped through the conversation mapper, in that order.
 */
package app.core

import zendesk.conversationkit.android.model.Message
import app.core.ConversationMapper2 as ConversationEventMapper
import app.core.ListBuilder as EventMapperScope
import app.core.Result2 as Result

private class MessageEventMapper(private val action: ClamResult.MessagesLoaded) : (EventMapperScope) -> Unit {
    override fun invoke(scope: EventMapperScope) {
        // A failed load counts as no messages, so the loader is still added, with an empty list.
        val messages = when (val result = action.messagesResult) {
            is Result.Success -> result.value
            is Result.Failure -> emptyList<Message>()
        }
        scope.add(ReadAllMessagesLoader(messages, action))

        scope.addMapped(action.conversation, ConversationEventMapper)
    }
}
