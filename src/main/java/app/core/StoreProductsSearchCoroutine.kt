/*
 * Runs a product search for a store. It first asks the product repository for the next page number
 * and records a search analytics event. It then fetches products and the cached cart in parallel
 * and merges them into products annotated with cart amounts. Both async jobs run in the caller's
 * scope, so cancelling that scope cancels the search.
 */
package app.core

import app.core.AnalyticsEvent as AnalyticsProperties
import app.core.AnalyticsTracker as AnalyticsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.data.model.toProductWithAmounts

suspend fun CoroutineScope.storeProductsSearch(
    params: ProductListParams,
    deps: StoresDependencies
): Result<ProductWithLinkBaseResponse?> {

    val newParams = params.copy(
        pageNumber = deps.productRepository.nextPage()
    )

    val query = newParams.searchQuery
    // A storeId of -1 or null falls back to the store kept by the analytics holder; for example,
    // -1 with a stored id of 7 reports 7.
    val storeId = newParams.storeId?.takeIf { it != -1 } ?: AnalyticsHolder.storeInfo?.id

    AnalyticsHolder.tracker?.track("Products Searched", AnalyticsProperties().apply {
        query?.let { map.put("query", it) }
        map.put("store_name", AnalyticsHolder.storeInfo?.name)
        map.put("store_id", storeId?.toString())
    }, null)

    val deferredProductsResponse = async {
        deps.productRepository.getProducts(newParams)
    }

    val deferredCartResponse = async {
        val cartRepository = deps.cartRepository
        // The cache read runs on the cart repository's own dispatcher, not on the caller's.
        withContext(cartRepository.dispatcher) {
            cartRepository.getCartFromCache()
        }
    }

    // Both jobs start before either is awaited, so the two requests overlap.
    val productsResponse = deferredProductsResponse.await()
    val cartResponse = deferredCartResponse.await()

    // Success needs data from both responses; if either lacks data, the error comes from
    // getErrorOrDefault on the products response, with the cart response passed in.
    return productsResponse.data?.let { productList ->
        cartResponse.data?.let { cart ->
            Result.Success(productList.toProductWithAmounts(cart.amountsOf()))
        }
    } ?: Result.Error(error = productsResponse.getErrorOrDefault(cartResponse))
}
