/*
 * Defines every command the conversation layer can receive as a sealed hierarchy, so a when over
 * ConversationAction can be checked for exhaustiveness. Variants with arguments are data classes
 * and compare by value, while argument-free variants are singleton objects. Variants that also
 * implement SupplementaryAction form a second, separately typed group that code can match on
 * alone.
 */
package app.core

import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.User

sealed class ConversationAction {
    /**
     * Both payload and metadata may be null here, whereas Reply below requires a payload.
     */
    data class SendTextMessage(
        val textMessage: String,
        val payload: String?,
        val metadata: Map<String, Any>?,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Carries all files of one upload request to a single conversation.
     */
    data class UploadFiles(
        val uploads: List<FileUpload>,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Names the failed message by its ChatItem.Message, while Resend below takes a
     * ChatItem.FailedMessage instead.
     */
    data class ResendFailedMessage(
        val failedMessageContainer: ChatItem.Message,
        val conversationId: String
    ) : ConversationAction()

    /**
     * Fields are typed as Field here, whereas Submit takes a List of Any?.
     */
    data class SendFormResponse(
        val fields: List<Field>,
        val formMessageContainer: ChatItem.Message,
        val conversationId: String
    ) : ConversationAction()

    data class SendActivityData(
        val activityData: ActivityEvent,
        val conversationId: String
    ) : ConversationAction()

    object LoadConversations : ConversationAction()

    object ClearHistory : ConversationAction()

    object Reconnect : ConversationAction()

    object Refresh : ConversationAction()

    object MarkAllRead : ConversationAction()

    data class PersistComposerText(
        val conversationId: String,
        val composerText: String
    ) : ConversationAction()

    /**
     * beforeTimestamp is a Double, the point before which older messages are requested.
     */
    data class LoadMoreMessages(
        val conversationId: String,
        val beforeTimestamp: Double
    ) : ConversationAction()

    // The actions the conversation screen's parts hand its model.

    /** Load the screen's conversation. */
    object Load : ConversationAction()

    /**
     * Carries the same kind of activity event as SendActivityData, under a separate variant.
     */
    data class Typing(val activity: ActivityEvent, val conversationId: String) : ConversationAction()

    /**
     * Ties a conversation event to one message by its id.
     */
    data class SendEvent(val event: ConversationEvent, val messageId: String) : ConversationAction()

    data class LatestMessage(val conversationId: String, val messageId: String) : ConversationAction()

    /** A number entered in the message field [text] belongs to. */
    data class Numeric(val text: String, val value: Double) : ConversationAction()

    data class Resend(val failedMessage: ChatItem.FailedMessage, val conversationId: String) : ConversationAction()

    data class Reply(
        val text: String,
        val payload: String,
        val metadata: Map<String, Any>?,
        val conversationId: String
    ) : ConversationAction()

    /**
     * The form container here is a MessageContainer.FormMessageContainer, not a ChatItem.Message
     * as in SendFormResponse.
     */
    data class Submit(
        val fields: List<Any?>,
        val formMessageContainer: MessageContainer.FormMessageContainer,
        val conversationId: String
    ) : ConversationAction()

    data class ComposerTextUpdate(val conversationId: String, val composerText: String) : ConversationAction()

    // The follow-ups the conversation kit runs after an update (ConversationMapper names them).

    object RealtimeConnected : ConversationAction(), SupplementaryAction

    object AccessUpdated : ConversationAction(), SupplementaryAction

    object CredentialsApplied : ConversationAction(), SupplementaryAction

    /** Fetch the user again, with their conversations. */
    object SyncUser : ConversationAction(), SupplementaryAction

    data class UpdateLocale(val locale: String) : ConversationAction(), SupplementaryAction

    /**
     * Carries the whole User object to be stored.
     */
    data class PersistUser(val user: User) : ConversationAction(), SupplementaryAction

    /** Run the actions that waited for access. */
    data class ResumePending(val pending: List<KitAction>) : ConversationAction(), SupplementaryAction

    data class OpenConversation(val conversationId: String) : ConversationAction(), SupplementaryAction

    data class RefreshConversation(val conversationId: String) : ConversationAction(), SupplementaryAction

    /**
     * Pairs a full Message object with the conversation it belongs to.
     */
    data class QueueMessage(val message: Message, val conversationId: String) : ConversationAction(), SupplementaryAction
}
