/*
 * Passes the given value, cast to Product, to ProductDetailsActivity.openProduct; a non-Product
 * throws ClassCastException.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductSelectedAction(val activity: ProductDetailsActivity) : (Any) -> Unit {
    override fun invoke(product: Any) {
        ProductDetailsActivity.openProduct(activity, product as Product)
    }
}
