package app.core

import zendesk.conversationkit.android.model.Field

/**
 * Each action targets one conversation by id, except the object actions, which take no arguments.
 */
sealed class ConversationAction {
    data class SendTextMessage(
        val textMessage: String,
        val payload: String?,
        val metadata: Map<String, Any>?,
        val conversationId: String
    ) : ConversationAction()

    data class UploadFiles(
        val uploads: List<FileUpload>,
        val conversationId: String
    ) : ConversationAction()

    data class ResendFailedMessage(
        val failedMessageContainer: ChatItem.Message,
        val conversationId: String
    ) : ConversationAction()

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

    /**
     * Composer text is stored per conversation id, so each conversation keeps its own draft.
     */
    data class PersistComposerText(
        val conversationId: String,
        val composerText: String
    ) : ConversationAction()

    /**
     * beforeTimestamp is a Double, so it carries fractional values.
     */
    data class LoadMoreMessages(
        val conversationId: String,
        val beforeTimestamp: Double
    ) : ConversationAction()
}
