package app.core

import ru.cynetro.tons.data.model.Product

/**
 * Bound reference to changeCartAmountClick(Product, Double, Double); a receiver that is not a
 * FavoritesFragment makes invoke throw ClassCastException.
 */
class CartAmountClickAdapter(receiver: Any?) : FunctionReference(
        3, receiver, FavoritesFragment::class.java, "changeCartAmountClick", "changeCartAmountClick(Lru/cynetro/tons/data/model/Product;DD)V", 0
), TripleFunction<Product, Double, Double, Unit> {
    override fun invoke(product: Product, t: Double, u: Double){
        (receiver as FavoritesFragment).changeCartAmountClick(product, t, u)
    }
}
