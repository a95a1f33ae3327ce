/*
 * Holds the message log's callbacks and its MessageLogState in one read-only object filled from a
 * mutable Builder. A caller sets whichever fields it needs on a Builder, under either name, then
 * passes the Builder to the constructor, which copies each value once, so later changes to the
 * Builder do not reach an existing config. Each alias, on both classes, reads or writes the same
 * backing field as its counterpart, so the two names never disagree. Setting onLimitCheck stores a
 * wrapper that drops the function's result, so reading it back returns that wrapper rather than
 * the function that was set.
 */
package app.core

import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction
import zendesk.ui.android.conversation.form.DisplayedField

/**
 * Every property is read from the builder during construction; the builder itself is not kept.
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

    // The same values under the names the message log's renderings read them by.

    val onReplyActionSelected: (MessageAction.Reply) -> Unit get() = onReplyClicked
    val onFailedMessageClicked: (ChatItem.Message) -> Unit get() = onItemClicked
    val uriHandler: ResultListener get() = resultListener
    val onFormCompleted: (fields: List<Field>, item: ChatItem.Message) -> Unit get() = onFieldsSubmitted
    val onFormFocusChanged: (Boolean) -> Unit get() = onFocusChanged
    val onFormDisplayedFieldsChanged: (DisplayedField) -> Unit get() = onFieldChanged
    val onToggle: (Boolean) -> Unit get() = onValidChanged
    /**
     * A length check through this alias runs the dismiss handler, so whatever is set as onDismiss
     * is also what onLimitCheck runs.
     */
    val onLimitCheck: () -> Unit get() = onDismiss
    val messageLog: MessageLogState get() = state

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
        /**
         * Each Builder creates its own MessageLogState, so configs built from separate builders
         * never share a default state.
         */
        var state: MessageLogState = MessageLogState()
        var onFieldChanged: (DisplayedField) -> Unit = ConversationCallbacks.onFieldChanged
        var onDismiss: () -> Unit = {}
        var onFocusChanged: (Boolean) -> Unit = {}

        // The same values under the names the message log's renderings set them by.

        var onReplyActionSelected: (MessageAction.Reply) -> Unit
            get() = onReplyClicked
            set(value) { onReplyClicked = value }
        var onFailedMessageClicked: (ChatItem.Message) -> Unit
            get() = onItemClicked
            set(value) { onItemClicked = value }
        var uriHandler: ResultListener
            get() = resultListener
            set(value) { resultListener = value }
        var onFormCompleted: (fields: List<Field>, item: ChatItem.Message) -> Unit
            get() = onFieldsSubmitted
            set(value) { onFieldsSubmitted = value }
        var onFormFocusChanged: (Boolean) -> Unit
            get() = onFocusChanged
            set(value) { onFocusChanged = value }
        var onFormDisplayedFieldsChanged: (DisplayedField) -> Unit
            get() = onFieldChanged
            set(value) { onFieldChanged = value }
        var onToggle: (Boolean) -> Unit
            get() = onValidChanged
            set(value) { onValidChanged = value }
        /** What a check of the log's length does (a check answers a value nobody reads). */
        var onLimitCheck: () -> Any
            get() = onDismiss
            set(value) { onDismiss = { value() } }
        var messageLog: MessageLogState
            get() = state
            set(value) { state = value }
    }

    /**
     * The no-argument form is the same as building from an untouched Builder, so every Builder
     * default applies.
     */
    constructor() : this(Builder())
}
