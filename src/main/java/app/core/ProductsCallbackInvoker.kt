/*
 * Passes the holder's loaded products to the adapter's onProductsLoaded callback; does nothing
 * when products or the callback is null.
 */
package app.core

import ru.cynetro.tons.data.model.SubcategoryWithProducts

class ProductsCallbackInvoker(
    private val holder: SubcategoryAdapter.ProductsHolder,
    private val adapter: SubcategoryAdapter
) : () -> Unit {
    override fun invoke() {
        (holder.products ?: return).let { products: SubcategoryWithProducts ->
            adapter.onProductsLoaded?.invoke(products)
        }
    }
}
