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
) {
    /** The same result as the product screen's loaders build it: product, facts, products with it. */
    constructor(product: Product?, nutritionFacts: ProductNutritionFacts?, items: List<Product>? = null, @Suppress("UNUSED_PARAMETER") byPart: Unit = Unit) :
        this(product, nutritionFacts, items)

    val product: Product? get() = productDetails
    val nutritionFacts: ProductNutritionFacts? get() = productNutritionFacts
    val items: List<Product>? get() = alsoBoughtProducts
}

/** The product screen's loaders name the result so. */
typealias ProductDetailsResult = ProductUseCaseResult
