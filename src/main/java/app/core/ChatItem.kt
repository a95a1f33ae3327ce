package app.core

import java.util.UUID
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.Message as KitMessage
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageAction

/**
 * Every chat row carries an id; subclasses override it, so it takes part in data-class equals and
 * copy.
 */
sealed class ChatItem(open val id: String) {

    data class Message(
        override val id: String,
        val label: String?,
        val avatarUrl: String?,
        val direction: Int,
        val position: Int,
        val shape: Int,
        val size: Int,
        val status: DeliveryStatus,
        val message: KitMessage,
        val receipt: MessageReceipt?
    ) : ChatItem(id), MessageItem, Position, Details, Author, ReplyMessage, Options, FailedMessage, Form, FieldType,
        Callbacks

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
    ) : ChatItem(id), Builder

    // The names the message cells give a message row, each with what its cell reads of it.

    interface MessageItem

    interface Position

    interface Details

    interface Author

    interface ReplyMessage

    interface Options

    /** A message that could not be sent and can be sent again. */
    interface FailedMessage

    /** A form message. */
    interface Form

    interface FieldType

    /** A choice offered in a message. */
    interface Option

    /** A load-more row as its cell's state reads it: the retry text and the loading status. */
    interface Filter

    /** The load-more row, as the load-more cell's mapper takes it. */
    interface Builder : Filter

    /** A message as its text cell draws it: the bubble's place in its group and its side. */
    interface Callbacks
}

private val ChatItem.row: ChatItem.Message get() = this as ChatItem.Message

/** Who the cell shows a message from: the user's own messages are outbound (direction 2). */
val ChatItem.Message.sender: Sender get() = if (direction == 1) Sender.USER else Sender.BUSINESS

/** A message's place in its group (1 single, 2 top, 3 middle, 4 bottom): its bubble's row, as the image cell reads it. */
val ChatItem.Message.rowType: Int get() = position
val ChatItem.Message.groupPosition: Int get() = position

/** A message's side (1 inbound, 2 outbound): its bubble's column, as the image cell reads it. */
val ChatItem.Message.columnType: Int get() = direction

/** A divider's kind (1: the new-messages divider; other codes: a time), as its adapter reads it. */
val ChatItem.MessagesDivider.style: Int get() = type

/** The replies a message from support offers. */
val ChatItem.Message.replies: List<MessageAction.Reply>
    get() = (message.content as? MessageContent.Text)?.actions.orEmpty().filterIsInstance<MessageAction.Reply>()

val ChatItem.MessageItem.direction: Int get() = (this as ChatItem).row.direction
val ChatItem.MessageItem.status: DeliveryStatus get() = (this as ChatItem).row.status
val ChatItem.Position.direction: Int get() = (this as ChatItem).row.direction
val ChatItem.Position.status: DeliveryStatus get() = (this as ChatItem).row.status
val ChatItem.Position.shape: Int get() = (this as ChatItem).row.shape
val ChatItem.Details.type: Int get() = (this as ChatItem).row.direction
val ChatItem.Details.status: DeliveryStatus get() = (this as ChatItem).row.status
val ChatItem.Author.avatarUrl: String? get() = (this as ChatItem).row.avatarUrl
val ChatItem.Author.type: Int get() = (this as ChatItem).row.direction
val ChatItem.ReplyMessage.replies: List<MessageAction.Reply> get() = (this as ChatItem).row.replies
val ChatItem.Options.replies: List<MessageAction.Reply> get() = (this as ChatItem).row.replies
val ChatItem.Filter.query: String? get() = (this as ChatItem.LoadMore).failedRetryText
/** The row's loading status; the row holds its position in [LoadMoreStatus]. */
val ChatItem.Filter.sortOrder: LoadMoreStatus get() = LoadMoreStatus.values()[(this as ChatItem.LoadMore).status]
val ChatItem.Callbacks.position: Int get() = (this as ChatItem).row.position
val ChatItem.Callbacks.direction: Int get() = (this as ChatItem).row.direction
