/*
 * On each order update, looks up the scanned product's line item by id and shows the add-to-cart
 * view with its quantity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity

internal class ScanOrderObserver(private val activity: ScanBarcodeResultActivity) : Observer<Order> {
    override fun onChanged(order: Order) {
        activity.product?.let {
            // No product or no id: nothing is shown.
            val id = it.id?.toInt() ?: return
            val lineItem = order.customerLineItems?.data?.firstOrNull { it.product?.id?.toInt() == id }
            activity.binding.viewAddToCart.run {
                // The quantity is only updated when the product is already in the cart
                if (lineItem != null) setAmount(lineItem.quantity?.toDouble() ?: 0.toDouble())
                // Shown even when no item matched.
                show()
            }
        }
    }
}
