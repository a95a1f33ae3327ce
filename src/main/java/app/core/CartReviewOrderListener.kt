/*
 * Reacts to each cart order by emitting an empty-cart event when it has no line items. Otherwise
 * it emits a content-loaded event and refreshes the view model's out-of-stock list and totals from
 * the same order.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel

class CartReviewOrderListener<T>(private val model: CartReviewViewModel) : Observer<T> {

    override fun onChanged(order: T) {
        val order = order as Order
        val lineItems = order.customerLineItems?.data
        // A null line-item list is handled the same as a list of size zero.
        if (lineItems == null || lineItems.isEmpty()) {
            model.emptyCartEvent.emit()
        } else {
            model.contentLoadedEvent.emit()
            // Keeps only items whose product flag is exactly true, so an item with a null product
            // or null flag is left out.
            model.outOfStockProducts.value =
                order.customerLineItems?.data
                    ?.filter { it.product?.commonlyOutOfStock == true }
                    ?: emptyList()

            // A discounted subtotal that is null or only whitespace falls back to the original
            // subtotal; any other discounted value is shown as the product cost.
            val totalsDiscount = order.customerDiscountTonsSubtotalPrice
            val totalsSubtotal =
                if (totalsDiscount.isNullOrBlank()) {
                    order.customerOriginalTonsSubtotalPrice
                } else {
                    totalsDiscount
                }
            model.totals.value =
                TotalsModel(
                    store = order.store?.name,
                    productCost = totalsSubtotal,
                    totalCost = order.customerTotalPrice,
                    delivery = order.deliveryFeePrice
                )
        }
    }
}
