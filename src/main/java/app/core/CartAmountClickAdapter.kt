package app.core

import ru.cynetro.tons.data.model.Product

/**
 * Bound reference to changeCartAmountClick(Product, Double, Double); a receiver that is not a
 * CartStateHolder makes invoke throw ClassCastException.
 */
class CartAmountClickAdapter(receiver: Any?) : FunctionReference(
        3, receiver, CartStateHolder::class.java, "changeCartAmountClick", "changeCartAmountClick(Lru/cynetro/tons/data/model/Product;DD)V", 0
), TripleFunction<Product, Double, Double, Unit> {
    override fun invoke(product: Product, t: Double, u: Double){
        (receiver as CartStateHolder).changeCartAmountClick(product, t, u)
    }
}
