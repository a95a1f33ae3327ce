/*
 * Rebuilds a ConversationFormConfig so that a ConversationScreenView drives it. The input's fields
 * are copied into a builder first, then the message log is remapped and the callbacks are replaced
 * with the view's own.
 */
package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ConversationRenderingMapper2(private val view: ConversationScreenView) :
    (ConversationFormConfig) -> ConversationFormConfig {

    override fun invoke(messageLogRendering: ConversationFormConfig): ConversationFormConfig {
        val builder = ConversationFormConfig.Builder()

        // Each callback copied here is reassigned below, so only messageLog carries over from the
        // input, and it passes through MessageLogMapper first.
        builder.onReplyActionSelected = messageLogRendering.onReplyActionSelected
        builder.onFailedMessageClicked = messageLogRendering.onFailedMessageClicked
        builder.uriHandler = messageLogRendering.uriHandler
        builder.onFormFocusChanged = messageLogRendering.onFormFocusChanged
        builder.onFormDisplayedFieldsChanged = messageLogRendering.onFormDisplayedFieldsChanged
        builder.onToggle = messageLogRendering.onToggle
        builder.onLimitCheck = messageLogRendering.onLimitCheck
        builder.messageLog = messageLogRendering.messageLog

        builder.messageLog = MessageLogMapper(view).invoke(builder.messageLog)
        builder.onReplyActionSelected = view.callbacks.onReplyActionSelected
        builder.onFailedMessageClicked = view.callbacks.onFailedMessageClicked
        builder.uriHandler = view.callbacks.uriHandler
        // onFormCompleted comes only from the view, and the input's value is never read; onToggle
        // and onLimitCheck get new objects bound to this view.
        builder.onFormCompleted = view.callbacks.onFormCompleted
        builder.onFormFocusChanged = view.callbacks.onFormFocusChanged
        builder.onFormDisplayedFieldsChanged = view.callbacks.onFormDisplayedFieldsChanged
        builder.onToggle = ConversationScreenToggleAction(view)
        builder.onLimitCheck = ConversationLimitCheck(view)
        return ConversationFormConfig(builder)
    }
}
