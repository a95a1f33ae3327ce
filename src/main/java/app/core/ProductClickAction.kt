/*
 * Forwards a product click to the view holder's onItemClick callback, doing nothing while that
 * callback is null.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductClickAction(private val callbacks: ProductItemViewHolder) : Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        callbacks.onItemClick?.invoke(p1)
    }
}
