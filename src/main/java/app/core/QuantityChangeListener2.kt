/*
 * Handles a quantity picked in a ViewProblemsPicker's dialpad: a nonzero quantity goes to every
 * picker listener and highlights that issue's reason view, and the dialog is always hidden
 * afterwards.
 */
package app.core

import android.widget.ImageView
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.ui.views.QuantityDialpad
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class QuantityChangeListener2(val picker: ViewProblemsPicker) : QuantityDialpad.OnQuantityChangedListener {
    override fun onQuantityChanged(item: Any?, quantity: Float) {
        if (quantity != 0.0f) {
            val issueItem = item as IssueItem
            for (listener in picker.listeners) {
                listener.onReasonSelected(issueItem, picker.productId, quantity)
            }
            val view: ImageView? = picker.reasonViews[issueItem.id]
            if (view != null) {
                picker.markActive(view)
            }
        }

        picker.quantityDialog.hide()
    }
}
