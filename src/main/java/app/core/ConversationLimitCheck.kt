package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * Passes the current conversation back to the screen view once its list holds 100 or more entries.
 */
class ConversationLimitCheck (
    val view: ConversationScreenView
) : ArityFunction(0), ValueSupplier2<Any> {
    /**
     * Always returns Unit; if the chain yields null, nothing is passed back.
     */
    override fun invoke(): Any {
        view.rendering.state.conversation?.let { conversation ->
            if (conversation.messages.size >= 100) {
                ConversationScreenView.refresh(view, conversation)
            }
        }
        return Unit
    }
}
