package app.core

import java.util.UUID
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction

/**
 * Every chat row carries an id; subclasses override it, so it takes part in data-class equals and
 * copy.
 */
sealed class ChatItem(open val id: String) {

    data class MessageContainer(
        override val id: String,
        val label: String?,
        val avatarUrl: String?,
        val direction: Int,
        val position: Int,
        val shape: Int,
        val size: Int,
        val status: DeliveryStatus,
        val message: Message,
        val receipt: MessageReceipt?
    ) : ChatItem(id)

    data class TypingIndicator(
        override val id: String = UUID.randomUUID().toString(),
        val avatarUrl: String
    ) : ChatItem(id)

    data class MessagesDivider(
        override val id: String,
        val text: String,
        var type: Int
    ) : ChatItem(id)

    data class QuickReply(override val id: String, val replies: List<MessageAction.Reply>) :
        ChatItem(id)

    data class LoadMore(
        override val id: String = UUID.randomUUID().toString(),
        val failedRetryText: String? = null,
        val status: Int
    ) : ChatItem(id)
}
