package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts

/**
 * One product detail load: the product, its nutrition facts and the products shown with it.
 */
data class ProductDetailsResult(
    val product: Product?,
    val nutritionFacts: ProductNutritionFacts?,
    val items: List<Product>? = null
)
