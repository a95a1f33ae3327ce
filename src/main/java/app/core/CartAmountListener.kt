/*
 * Forwards each cart amount change, with the product's old and new amounts, to the adapter's
 * preferences.
 */
package app.core

import ru.cynetro.tons.data.model.Product

class CartAmountListener(private val adapter: ProductListAdapter) :
    Function3<Product, Double, Double, Unit> {
    override fun invoke(currentProd: Product, oldAmount: Double, newAmount: Double) {
        adapter.preferences.onAmountChanged(currentProd, oldAmount, newAmount)
    }
}
