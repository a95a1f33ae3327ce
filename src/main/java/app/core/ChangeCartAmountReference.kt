/*
 * Adapts ProductDetailsActivity.changeCartAmountClick to a (Product, Double, Double) function,
 * passing the product, old amount and new amount unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ChangeCartAmountReference(
    private val receiver: ProductDetailsActivity
) : (Product, Double, Double) -> Unit {
    override fun invoke(product: Product, oldAmount: Double, newAmount: Double) =
        receiver.changeCartAmountClick(product, oldAmount, newAmount)
}
