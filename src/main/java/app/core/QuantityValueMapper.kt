/*
 * Function object that takes a numeric value and converts it to Double. It forwards the value to
 * ProductViewHolder2.updateQuantity with the bound view holder, cart item and attrs, passing true.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.QuantityAttrs

internal class QuantityValueMapper(
    private val productViewHolder: ProductViewHolder2,
    private val cartItem: CartItem,
    private val attrs: QuantityAttrs
) : Lambda<Any?>(1), Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        // A non-Number argument throws ClassCastException here.
        val quantity = (p1 as Number).toDouble()
        return ProductViewHolder2.updateQuantity(
            productViewHolder,
            cartItem,
            attrs,
            quantity,
            true
        )
    }
}
