/*
 * Forwards a selected product to the adapter's onProductSelected callback, doing nothing when that
 * callback is null.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductSelectionHandler2(
    private val model: SubcategoryAdapter
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        model.onProductSelected?.invoke(product)
    }
}
