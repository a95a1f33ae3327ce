/*
 * Observer that converts each emitted Number to an Int and shows it as the order summary's
 * items-in-order quantity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutQtyObserver(
        private val activity: CheckoutActivity
) : Observer<Number> {
    override fun onChanged(it: Number) {
        activity.apply {
            val qty = it.toInt()
            binding.orderSummary.setItemsInOrderQty(qty)
        }
    }
}
