/*
 * Loads a product with its nutrition facts and the product's items at the same time, then combines
 * them into one ProductDetailsResult. Success needs non-null data from both loads. Otherwise, the
 * error comes from getErrorOrDefault applied to the two results.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductNutritionFacts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

suspend fun ProductLoader.retrieveProduct(
    ids: Pair2<Int, Int>
): Result<ProductDetailsResult> = coroutineScope {
    // Inside coroutineScope, an exception thrown by either load cancels the other one and
    // propagates.
    val deferredProductWithFacts = async { loadProductWithFacts(ids) }
    val deferredItems = async { loadItems(ids) }

    val productResult = deferredProductWithFacts.await()
    val itemsResult = deferredItems.await()

    val product = productResult.data
    val items = itemsResult.data

    if (product != null && items != null) {
        val combined = ProductDetailsResult(product.product, product.nutritionFacts, items)
        Result.Success(data = combined)
    } else {
        null
    } ?: Result.Error(error = productResult.getErrorOrDefault(itemsResult))
}
