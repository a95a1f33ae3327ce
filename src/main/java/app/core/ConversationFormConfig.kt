package app.core

import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * The builder's values are copied once here, so later changes to the builder do not reach this
 * config.
 */
class ConversationFormConfig(builder: Builder) {
    val onReplyClicked: (MessageAction.Reply) -> Unit = builder.onReplyClicked
    val onItemClicked: (ChatItem.Message) -> Unit = builder.onItemClicked
    val resultListener: ResultListener = builder.resultListener
    val onFieldsSubmitted: (fields: List<Field>, item: ChatItem.Message) -> Unit = builder.onFieldsSubmitted
    val onValidChanged: (Boolean) -> Unit = builder.onValidChanged
    val onFieldChanged: (DisplayedField) -> Unit = builder.onFieldChanged
    val onFocusChanged: (Boolean) -> Unit = builder.onFocusChanged
    val onDismiss: () -> Unit = builder.onDismiss
    val state: MessageLogState = builder.state

    /**
     * Defaults are the shared ConversationCallbacks handlers, a result listener that does nothing and
     * a fresh MessageLogState; dismiss and focus changes do nothing.
     */
    class Builder {
        var onReplyClicked: (MessageAction.Reply) -> Unit = ConversationCallbacks.onReplyClicked
        var onItemClicked: (ChatItem.Message) -> Unit = ConversationCallbacks.onItemClicked
        var resultListener: ResultListener = ResultListener { _, _ -> }
        var onFieldsSubmitted: (fields: List<Field>, item: ChatItem.Message) -> Unit = ConversationCallbacks.onFieldsSubmitted
        var onValidChanged: (Boolean) -> Unit = ConversationCallbacks.onValidChanged
        var state: MessageLogState = MessageLogState()
        var onFieldChanged: (DisplayedField) -> Unit = ConversationCallbacks.onFieldChanged
        var onDismiss: () -> Unit = {}
        var onFocusChanged: (Boolean) -> Unit = {}
    }

    /**
     * A config with every builder default.
     */
    constructor() : this(Builder())
}
