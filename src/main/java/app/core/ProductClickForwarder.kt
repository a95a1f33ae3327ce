/*
 * Forwards a product click to the holder's current onProductClick, doing nothing when that
 * callback is null.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductClickForwarder(private val holder: StoreFrontCategoryViewHolder) : (Product) -> Unit {
    override fun invoke(product: Product) {
        holder.onProductClick?.let { it(product) }
    }
}
