/*
 * Observes each OrderV2 and looks for the item whose customer product id equals the activity's
 * productId. It then gives that item's replacement quantity, customer item id and original product
 * to ErrorNotifier.post on the activity's view model.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.replacementcount.ReplacementCountActivity

class ReplacementCountObserver<T>(
    private val activity: ReplacementCountActivity
) : Observer<OrderV2> {

    override fun onChanged(order: OrderV2) {
        val model = activity.viewModel()
        val productId = activity.productId
        val currProdId = activity.product?.id ?: 0
        var affectedItem: OrderItem? = null
        // When several items match, affectedItem ends up as the last one, while every match posts
        // its quantity.
        order.items?.forEach { item ->
            val customerItem = item.customerItem
            val product = customerItem?.product
            val id = product?.id
            if (id != null && productId == id.toInt()) {
                affectedItem = item
                val replacementProdId = item.replacement?.product?.id
                // Posts only when the replacement is the product shown on screen; a null quantity
                // posts 0.0.
                if (replacementProdId == currProdId) {
                    val replacementCount = item.replacement?.quantity?.toDouble() ?: 0.0
                    ErrorNotifier.post(model.replacementQuantity, replacementCount)
                }
            }
        }
        ErrorNotifier.clear(model.orderLoaded)
        affectedItem?.customerItem?.id?.toInt()?.let { postedInt: Int ->
            ErrorNotifier.post(model.customerItemId, postedInt)
        }
        val customerProduct = affectedItem?.customerItem?.product
        val postedProduct = customerProduct
        if (postedProduct != null) {
            ErrorNotifier.post(model.originalProduct, postedProduct)
        }
    }
}
