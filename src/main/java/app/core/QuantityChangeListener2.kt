package app.core

import android.widget.ImageView
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.ui.views.QuantityDialpad
import ru.cynetro.tons.ui.views.ViewProblemsPicker

class QuantityChangeListener2(val picker: ViewProblemsPicker) : QuantityDialpad.Listener {
    override fun onQuantitySelected(item: Any?, quantity: Float) {
        // A zero quantity notifies nobody and marks nothing, but still hides the dialpad.
        if (quantity != 0.0f) {
            // item must be an IssueItem, or this cast throws.
            val issueItem = item as IssueItem
            for (listener in picker.listeners) {
                listener.onQuantityChanged(issueItem, picker.currentProblem, quantity)
            }
            // Items with no registered view are not marked.
            val view: ImageView? = picker.itemViews[issueItem.id]
            if (view != null) {
                picker.markSelected(view)
            }
        }

        picker.dialpad.hide()
    }
}
