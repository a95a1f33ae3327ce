/*
 * Reports the chosen quick reply to the rendering's callback, then disables the other options so
 * only the chosen one stays active.
 */
package app.core

import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView
import zendesk.ui.android.conversation.quickreply.QuickReplyView

internal class QuickReplySelectionListener(private val view: QuickReplyView) :
    Lambda<Unit>(2), Function2<String, String, Unit> {
    override fun invoke(id: String, text: String) {
        // With no onOptionSelected callback, nothing is reported, but the options are still
        // disabled.
        view.rendering.onOptionSelected?.invoke(
            QuickReplySelection(
                id = id,
                text = text
            )
        )
        val childrenCount: Int = view.optionsContainer.getChildCount()
        // This check guards the do-while, which would otherwise read child 0 of an empty
        // container.
        if (childrenCount > 0) {
            var itemIndex = 0
            do {
                val childAt: View = view.optionsContainer.getChildAt(itemIndex++)
                val optionView: FrameLayout? = childAt as? QuickReplyOptionView
                // Only the first child of each unselected option view is disabled. Selected
                // options and children that are not QuickReplyOptionView are left alone.
                if (optionView != null && !optionView.isSelected && optionView.getChildCount() > 0) optionView.getChildAt(
                    0
                ).setEnabled(false)
            } while (itemIndex < childrenCount)
        }
    }
}
