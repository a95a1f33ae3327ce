/*
 * Passes the product captured at construction to the adapter's click callback, if one is set.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductClickHandler(val adapter: ProductListAdapter, val product: Product) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val it = it as Product
        adapter.onProductClick?.invoke(product)
    }
}
