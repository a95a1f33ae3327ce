/*
 * Runs two requests at once in the caller's scope: this brand's loyalty cards and the full store
 * brand list. When both have data, it merges them with combineLists. Otherwise it returns an
 * error.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class LoyaltyCardsByBrandJob(private val repositories: LoyaltyCardDataSources, private val brandId: Int) :
    suspend (CoroutineScope) -> Result<List<LoyaltyCard>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<LoyaltyCard>> {
        val cardsDeferred = scope.async { repositories.loyaltyCardsRepository.getLoyaltyCardsByStoreBrandId(brandId) }
        val brandsDeferred = scope.async { repositories.storeBrandsRepository.getStoreBrands() }
        // Both requests start before either is awaited, so they overlap.
        val cardResult = cardsDeferred.await()
        val brandResult = brandsDeferred.await()
        val result = if (cardResult.data == null || brandResult.data == null) {
            null
        } else {
            Result.Success(combineLists(cardResult.data!!, brandResult.data!!))
        }
        // The error comes from getErrorOrDefault, which is given both results.
        return result ?: Result.Error(throwable = cardResult.getErrorOrDefault(brandResult))
    }
}
