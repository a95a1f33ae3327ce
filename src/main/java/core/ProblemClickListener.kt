package core

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.ui.views.ViewProblemsPicker

/**
 * Tap on a reason icon of the picker: an active reason is removed, a reason that needs a quantity
 * opens the quantity dialog (its answer selects the reason), any other reason is selected at once.
 */
class ProblemClickListener(
    private val picker: ViewProblemsPicker,
    private val view: ImageView,
    private val item: IssueItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.isActivated) {
            view.isActivated = false
            view.setColorFilter(picker.filterColor, PorterDuff.Mode.SRC_ATOP)
            picker.listeners.forEach { it.onReasonRemoved(item, picker.productId) }
        } else if (item.requiresQuantity == true) {
            picker.quantityDialog.showWith(item, item.name, picker.quantity, picker.looseProduct)
        } else {
            picker.markActive(view)
            picker.listeners.forEach { it.onReasonSelected(item, picker.productId, null) }
        }
    }
}
