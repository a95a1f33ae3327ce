package app.core

import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Дефолтные no-op callbacks для сборки `ConversationView`.
 */
object ConversationCallbacks {
    /** Игнорирует выбор ответа [MessageAction.Reply]. */
    val onReplyClick: (MessageAction.Reply) -> Unit = { _ -> }

    /** Игнорирует нажатие на элемент сообщения. */
    val onFileClick: (ChatItem.MessageItem) -> Unit = { _ -> }

    /** Игнорирует отправку полей формы. */
    val onFormSubmit: (List<Field>, ChatItem.MessageItem) -> Unit = { _, _ -> }

    /** Ничего не делает. */
    val onDismiss: () -> Unit = { }

    /** Игнорирует переключение флага. */
    val onToggle: (Boolean) -> Unit = { _ -> }

    /** Игнорирует изменение поля формы. */
    val onFieldChanged: (DisplayedField) -> Unit = { _ -> }

    // The same handlers under the names the conversation's form configs read them by.

    val onReplyClicked: (MessageAction.Reply) -> Unit get() = onReplyClick

    val onItemClicked: (ChatItem.Message) -> Unit get() = onFileClick

    val onFieldsSubmitted: (List<Field>, ChatItem.Message) -> Unit get() = onFormSubmit

    val onValidChanged: (Boolean) -> Unit get() = onToggle

    val defaultReplySelected: (MessageAction.Reply) -> Unit get() = onReplyClick

    val defaultItemSelected: (ChatItem.Message) -> Unit get() = onFileClick

    val defaultCancel: () -> Unit get() = onDismiss

    val defaultFormSubmitted: (List<Field>, ChatItem.Message) -> Unit get() = onFormSubmit
}
