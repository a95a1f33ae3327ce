/*
 * Carries a product, its old and new amounts, and three store ids.
 */
package app.core

import ru.cynetro.tons.data.model.Product

data class AddToCartUIModel(
    val oldAmount: Double,
    val newAmount: Double,
    val product: Product,
    val orderStoreId: Int,
    val cartStoreId: Int,
    val storeId: Int?
)
