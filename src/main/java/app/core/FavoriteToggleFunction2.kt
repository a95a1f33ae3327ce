/*
 * Each call casts the stored receiver, so any receiver that is not a ProductDetailsActivity fails
 * only when invoked.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

// Bound reference to ProductDetailsActivity.toggleFavorite
class FavoriteToggleFunction2(private val receiver: Any) : (Product) -> Unit {
    override fun invoke(p1: Product) {
        (receiver as ProductDetailsActivity).toggleFavorite(p1)
    }
}
