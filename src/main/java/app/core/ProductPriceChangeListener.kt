/*
 * Relays each price change to whatever price listener the adapter holds at call time; while none
 * is set, nothing happens.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class ProductPriceChangeListener(private val adapter: ProductListAdapter) : (Product, Double, Double) -> Unit {
    override operator fun invoke(product: Product, price: Double, oldPrice: Double) {
        adapter.priceChangeListener?.invoke(product, price, oldPrice)
    }
}
