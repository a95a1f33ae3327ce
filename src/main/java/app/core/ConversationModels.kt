/*
 * Each case is an immutable value that carries the kit's conversation, a message with its user, a
 * list of messages, a user, a count or a bare id, so a listener can handle the events with one
 * exhaustive when over the sealed type.
 */
package app.core

import zendesk.conversationkit.android.model.Conversation as KitConversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

/**
 * What the conversation kit tells its listeners: a conversation arrived, loaded or was created,
 * messages arrived, the user changed, the unread count changed.
 */
sealed class ConversationModels {

    /**
     * data is nullable, so a Loaded event can arrive with no conversation.
     */
    data class Loaded(val data: KitConversation?) : ConversationModels()

    data class ConversationReceived(val conversation: KitConversation) : ConversationModels()

    data class ConversationItem(val conversation: KitConversation) : ConversationModels()

    data class Item(val conversation: KitConversation) : ConversationModels()

    data class WithConversation(val conversation: KitConversation) : ConversationModels()

    data class Conversation(val conversation: KitConversation) : ConversationModels()

    data class Created(val conversation: KitConversation) : ConversationModels()

    /**
     * Carries only the id string, not the conversation itself.
     */
    data class ByConversationId(val conversationId: String) : ConversationModels()

    data class UserItem(val user: User) : ConversationModels()

    /**
     * The message is always present; its user may be null.
     */
    data class UserMessage(val message: Message, val user: User?) : ConversationModels()

    data class Messages(val messages: List<Message>, val origin: String?) : ConversationModels()

    data class ItemCountChanged(val count: Int) : ConversationModels()

    /**
     * Both values are untyped and nullable, so a reader must cast them.
     */
    data class Entry(val first: Any?, val second: Any?) : ConversationModels()
}
