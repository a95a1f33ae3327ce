/*
 * Loads one page of favourite products together with the cached cart and attaches cart amounts to
 * the products. Both reads start concurrently in one coroutine scope, with the cart read on the
 * cart repository's dispatcher, and both are awaited before merging. The result is an error unless
 * both reads returned data.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.toProductWithAmounts

class FavoritesSelfLoader(private val range: Pair<Int, Int>, private val useCase: FavoritesStoresRepositories) {

    suspend operator fun invoke(): Result<ProductWithLinkBaseResponse> = coroutineScope {
        // The pair's first value is used as length and the second as offset, so (20, 40) sends
        // length 20 and offset 40.
        val (length, offset) = range
        val userId = useCase.storesRepository.getStoreId()

        val deferredProdRes = async { useCase.favoritesRepository.getFavoritesSelf(userId.toString(), length.toString(), offset.toString()) }
        val deferredOrderRes = async {
            withContext(useCase.cartRepository.dispatcher) { useCase.cartRepository.getCartFromCache() }
        }

        val prodRes = deferredProdRes.await()
        val orderRes = deferredOrderRes.await()

        val prod = prodRes.data
        val order = orderRes.data
        // Success only when both the favourites and the cart were loaded
        val success = if (prod != null && order != null) {
            Result.Success(prod.toProductWithAmounts(CartUtils.calculateAmounts(order)))
        } else {
            null
        }
        // If either data is null, getErrorOrDefault picks the error from both results.
        success ?: Result.Error(error = getErrorOrDefault(prodRes, orderRes))
    }
}
