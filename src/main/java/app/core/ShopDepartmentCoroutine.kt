/*
 * Loads one page of a store's main category and the cached cart concurrently in the caller's
 * coroutine scope. When both reads return data, the category goes through ProductGrouper and is
 * annotated with the amounts that MathUtils derives from the cart line items. Otherwise an error
 * result is built from the two results.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

suspend fun CoroutineScope.ShopDepartmentCoroutine(key: ShopDepartmentKey, storeDependencies: StoreDependencies): Result<MainCategoryWithProducts> {
    val storeProductRepository = storeDependencies.storeProductRepository
    val cartRepository = storeDependencies.cartRepository

    // -1 means no category was given, so the default one is loaded
    val categoryId =
            if (key.id == -1)
                storeProductRepository.defaultCategoryId()
            else
                key.id


    val d1 = async {
        storeProductRepository.getMainCategory(id = categoryId, page = key.page)
    }

    val d2 = async {
        // The cache read runs on the cart repository's own dispatcher rather than the caller's.
        withContext(cartRepository.dispatcher) {
            cartRepository.getCartFromCache()
        }
    }

    // Both are awaited before either is checked, so getErrorOrDefault always receives both
    // results.
    val result1 = d1.await()
    val result2 = d2.await()

    val result = run {
        val v1 = result1.data
        val v2 = result2.data

        return@run when {
            // Both values must be non-null; if either read returned no data, the error branch
            // below is used.
            v1 != null && v2 != null -> {
                val flattened = ProductGrouper.group(v1, 6)
                val amounts = MathUtils.amountsOf(lineItems = v2)
                Result.Success(data = flattened.withAmounts(amounts))
            }
            else -> null
        }
    }

    return result
            ?: Result.Error<MainCategoryWithProducts>(error = getErrorOrDefault(result1, result2))
}
