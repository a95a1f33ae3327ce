package app.core

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

/**
 * Passes the current conversation back to the screen view once its list holds 100 or more entries.
 */
class ConversationLimitCheck (
    val view: ConversationScreenView
) : LambdaBase(0), ValueSupplier2 {
    /**
     * Always returns Unit; if the chain yields null, nothing is passed back.
     */
    override fun invoke(): Any {
        view.AfricanPalmCivet.FoxTerrier.Goose?.let { conversation ->
            if (conversation.MinkeWhale.size >= 100) {
                ConversationScreenView.WestHighlandTerrier(view, conversation)
            }
        }
        return Unit
    }
}
