/*
 * Maps a quick-reply option rendering to a rebuilt copy. In the copy, the option state has passed
 * through a QuickReplyStateUpdater holding the given key, value and view, and the listener is a
 * QuickReplySelectionListener for that view.
 */
package app.core

import zendesk.ui.android.conversation.quickreply.QuickReplyView

class QuickReplyRenderer2(
    private val stateKey: String,
    private val stateValue: String,
    private val view: QuickReplyView
) : (QuickReplyOptionRendering) -> QuickReplyOptionRendering {

    override fun invoke(rendering: QuickReplyOptionRendering): QuickReplyOptionRendering {
        val builder = QuickReplyOptionRendering.Builder(rendering)
        builder.optionState = QuickReplyStateUpdater(stateKey, stateValue, view).invoke(builder.optionState)
        builder.listener = QuickReplySelectionListener(view)
        return QuickReplyOptionRendering(builder)
    }

}
