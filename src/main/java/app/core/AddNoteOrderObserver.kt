/*
 * Fills the add-note screen from an order update, using the line item whose product id matches the
 * activity's productId. A match sets view state 2, pushes its replacement settings to the view
 * model, becomes selectedLineItem and drives the note and stock display. No match, or no line
 * items, sets view state 3.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class AddNoteOrderObserver<T>(val activity: AddNoteActivity) : Observer<T?> {
    override fun onChanged(t: T?) {
            val order: Order = t as Order
            order.apply {
                val lineItem = customerLineItems?.run {
                    data?.find { it.product?.id == activity.productId }
                }

                lineItem?.let {
                    activity.setViewState(2)
                    activity.viewModel().replacementUpdater.update(
                        it.replacement?.product,
                        it.replacement?.quantity,
                        it.findBestMatch,
                        it.doNotReplace
                    )
                    activity.selectedLineItem = it
                    it.product?.let { p ->
                        val note = activity.note().takeIf { !it.isBlank() } ?: it.customerNotes
                        activity.showNote(p, note )
                    }
                    if (it.product?.commonlyOutOfStock == true)
                        activity.showOutOfStock()
                    else
                        activity.showInStock()
                } ?: activity.setViewState(3)
            }
    }
}
