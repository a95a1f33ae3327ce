/*
 * Forwards a picked product to the view holder's selection callback, if one is set.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductSelectionHandler(
        private val viewHolder: StoreFrontCategoryViewHolder
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        viewHolder.onProductSelect?.invoke(product)
    }
}
