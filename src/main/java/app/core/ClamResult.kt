package app.core

import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * What a conversation-kit action came to, before it is told to the kit's listeners as
 * ConversationModels.
 */
sealed class ClamResult {

    /** The unread count of the user's conversations changed. */
    class ItemCount(private val unreadCount: Int) : ClamResult() {
        fun count(): Int = unreadCount
    }

    /** A look-up of the user ended with [value]. */
    data class Found(val value: Result2<Any>) : ClamResult()

    data class UserContext(val user: User?) : ClamResult()

    /** Conversations that arrived from [origin]. */
    data class Source(val events: List<Conversation>, val origin: String?) : ClamResult()

    data class Clean(val content: Conversation) : ClamResult()

    data class WithConversation(val conversationId: String) : ClamResult()

    data class Entry(val first: Any?, val second: Any?) : ClamResult()

    /** A conversation's messages were asked for: what came back, and the conversation when it is known. */
    data class MessagesLoaded(val messagesResult: Result2<List<Message>>, val conversation: Conversation?) : ClamResult()

    /** An action that succeeded with [value]. */
    data class Success(val value: Any) : ClamResult()
}
