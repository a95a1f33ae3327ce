package app.core

import java.math.BigDecimal

/**
 * Обновленный продукт
 */
data class ProductToUpdate(
    val productId: Int,
    val isFavorite: Boolean? = null,
    val cartAmount: BigDecimal? = null
) {
    /** A cart amount given as amount text (as [UpdateCartAction] formats it). */
    constructor(productId: Int, quantity: String) : this(productId, cartAmount = quantity.toBigDecimalOrNull())
}
