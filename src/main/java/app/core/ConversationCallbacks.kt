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
}
