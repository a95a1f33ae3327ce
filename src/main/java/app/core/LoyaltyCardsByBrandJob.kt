package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class LoyaltyCardsByBrandJob(private val repositories: LoyaltyStoreRepositories, private val brandId: Int) {
    suspend fun CoroutineScope.invoke(): Result<List<LoyaltyCard>> {
        // Both requests start before either is awaited, so they run at the same time.
        val cardsDeferred = async { repositories.loyaltyCardApi.getLoyaltyCards(brandId) }
        val brandsDeferred = async { repositories.storeBrandRepository.listAllStoreBrands() }

        val cardResult = cardsDeferred.await()
        val brandResult = brandsDeferred.await()

        // A success needs data from both calls. If either is missing, the error is built from both
        // results.
        val result = if (cardResult.data == null || brandResult.data == null) {
            null
        } else {
            Result.Success(mergeLists(cardResult.data!!, brandResult.data!!))
        }
        return result ?: Result.Error(throwable = getErrorOrDefault(cardResult, brandResult))
    }
}
