package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts

/**
 * Every part defaults to null, so a result can carry only some pieces.
 */
data class ProductUseCaseResult(
    val productDetails: Product? = null,
    val productNutritionFacts: ProductNutritionFacts? = null,
    val alsoBoughtProducts: List<Product>? = null
)
