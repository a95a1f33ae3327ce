/*
 * Passes each product to toggleFavorite on the receiver, which must be a ProductDetailsActivity or
 * the cast fails.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ToggleFavoriteFunction(private val receiver: Any?) : (Product) -> Unit {
    override fun invoke(product: Product) {
        (receiver as ProductDetailsActivity).toggleFavorite(product)
    }
}
