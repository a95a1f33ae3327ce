/*
 * Forwards a product click to the adapter's listener as read at click time; if it is null, nothing
 * happens.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductClickHandler2(private val adapter: SubcategoryAdapter) : (Product) -> Unit {

    override fun invoke(product: Product) {
        adapter.listener?.invoke(product)
    }
}
