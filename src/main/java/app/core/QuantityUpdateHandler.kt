/*
 * Callback that forwards a numeric value to ProductViewHolder2.updateQuantity with the stored
 * holder, item and attrs.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.QuantityAttrs

class QuantityUpdateHandler(
    @JvmField val holder: ProductViewHolder2,
    @JvmField val item: CartItem,
    @JvmField val attrs: QuantityAttrs
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        // A non-Number argument, null included, throws here; an Int 3 becomes 3.0.
        val doubleValue = (value as Number).toDouble()
        return ProductViewHolder2.updateQuantity(holder, item, attrs, doubleValue, false)
    }
}
