/*
 * Fills a LinearLayout from a MessageReceiptView. The header is always added first, and the footer
 * only when the view state's showReceipt flag is set.
 */
package app.core

import android.widget.LinearLayout
import zendesk.ui.android.conversation.receipt.MessageReceiptView

class ReceiptViewAdder(private val view: MessageReceiptView) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        layout.addView(view.headerView)
        if (view.viewState.state.showReceipt) {
            layout.addView(view.footerView)
        }
    }
}
