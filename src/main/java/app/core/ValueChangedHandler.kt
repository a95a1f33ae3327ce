/*
 * Sends one cart item's new value, as a Double, to the holder's onValueChanged if it is set.
 */
package app.core

class ValueChangedHandler(
    private val holder: ProductViewHolder2,
    private val item: CartItem
) : (Number) -> kotlin.Unit {
    override fun invoke(p1: Number) {
        holder.onValueChanged?.invoke(item, p1.toDouble())
    }
}
