/*
 * Fills a container with a message receipt's views: the icon first, only when the view state asks
 * for it, then always the label.
 */
package app.core

import android.widget.LinearLayout
import zendesk.ui.android.conversation.receipt.MessageReceiptView

private class ReceiptIconFormatter(private val view: MessageReceiptView) :
    (LinearLayout) -> Unit {
    override fun invoke(container: LinearLayout) {
        if (view.viewState.state.showIcon) {
            container.addView(view.iconView)
        }
        container.addView(view.labelView)
    }
}
