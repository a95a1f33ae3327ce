/*
 * Responds to an updated order by pushing the matching line item's details into the replacement
 * view model.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

internal class ReplacementObserver<T>(private val activity: ReplacementCountActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val order = t as Order
        val activity = activity
        val viewModel = activity.viewModel
        val targetId = activity.targetId
        // With no product known, id 0 is compared instead.
        val productId = activity.product?.id ?: 0
        // the last line item with the target product wins
        var lineItem: LineItem? = null
        val items = order.customerLineItems?.data
        if (items != null) {
            for (item in items) {
                val itProductId = item.product?.id
                if (itProductId != null && targetId == itProductId) {
                    // This can fire for several items, once for each one whose replacement is the
                    // current product. A missing quantity is sent as 0.0.
                    if (item.replacement?.product?.id == productId) {
                        val replacementUnits = item.replacement?.quantity
                        val replacementUnitsValue = if (replacementUnits == null) {
                            0.0
                        } else {
                            replacementUnits.toDouble()
                        }

                        viewModel.linematchederrnumb.notifyValue(replacementUnitsValue)
                    }
                    lineItem = item
                }
            }
        }
        // The error message is cleared on every update, whether or not an item matched.
        viewModel.clearErrorlinematchedmessage.clear()

        // The id and the product are each sent only when that item has them, so a missing id still
        // lets the product through.
        if (lineItem != null) {
            lineItem.id?.let {
                viewModel.channelseconds.notifyValue(it)
            }
        }
        if (lineItem != null) {
            lineItem.product?.let {
                viewModel.lineItemProduct.notifyValue(it)
            }
        }
    }
}
