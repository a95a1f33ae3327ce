/*
 * Produces a new quick-reply option state from the fixed id and text plus the view's selected
 * style colour. The incoming state is ignored.
 */
package app.core

import zendesk.ui.android.conversation.quickreply.QuickReplyView

class QuickReplyStateUpdater(
    private val id: String,
    private val text: String,
    private val view: QuickReplyView
) : (QuickReplyOptionState) -> QuickReplyOptionState {

    override fun invoke(state: QuickReplyOptionState): QuickReplyOptionState {
        return QuickReplyOptionState(
            id = id,
            text = text,
            color = view.config.style.selectedColor
        )
    }
}
