/*
 * Adapts a product detail activity's cart-amount handler to a plain function of the product, its
 * old amount and its new amount.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductCartAmountAdapter(private val receiver: ProductDetailsActivity) : (Product, Double, Double) -> Unit {
    override fun invoke(product: Product, oldAmount: Double, newAmount: Double) =
        receiver.changeCartAmountClick(product, oldAmount, newAmount)
}
