/*
 * Reacts to each order update by finding the item whose product id matches the activity's
 * productId. On a match it puts the activity in state 2 and shows that item's replacement choice,
 * product, note and out-of-stock warning; otherwise it shows state 3.
 */
package common

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class AddNoteOrderObserver(private val addNoteActivity: AddNoteActivity) : Observer<OrderV2> {
    override fun onChanged(order: OrderV2) {
        val item = order.items?.find { it.customerItem?.product?.id == addNoteActivity.productId }
        val shownItem = item?.apply {
            addNoteActivity.showState(2)
            addNoteActivity.binding().replacementView.bind(replacement?.product, replacement?.quantity,
                findBestMatch, doNotReplace)
            customerItem?.let {
                // A non-blank note already typed in the activity wins over the note stored on the
                // item, so an order update does not replace text in the note field.
                val note = addNoteActivity.noteText().takeIf { n -> n.isNotBlank() } ?:
                        customerItem?.customerNotes
                addNoteActivity.showProduct(it.product, note)
            }
            if (customerItem?.product?.commonlyOutOfStock == true) addNoteActivity.showOutOfStockWarning()
            else addNoteActivity.hideOutOfStockWarning()
        }
        // Null when the order has no items or no item matches, because apply returns its non-null
        // receiver on a match.
        if (shownItem == null) {
            addNoteActivity.showState(3)
        }
    }
}
