package app.core

import java.math.BigDecimal

/**
 * Обновленный продукт
 */
data class ProductToUpdate(
    val productId: Int,
    val isFavorite: Boolean? = null,
    val cartAmount: BigDecimal? = null
)
