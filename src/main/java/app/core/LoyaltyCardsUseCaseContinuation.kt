package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

suspend fun CoroutineScope.getAllLoyaltyCards(dependencies: LoyaltyCardDataSources): Result<List<LoyaltyCard>> {
    // Both requests start before either is awaited, so they run concurrently.
    val loyaltyCardsDeferred = async { dependencies.loyaltyCardApi.getLoyaltyCards() }
    val storeBrandsDeferred = async { dependencies.storeBrandRepository.getStoreBrands() }

    val loyaltyCardsResult = loyaltyCardsDeferred.await()
    val storeBrandResult = storeBrandsDeferred.await()

    // Success needs data from both calls; otherwise the error is built by getErrorOrDefault from
    // both results.
    return loyaltyCardsResult.data?.let { loyaltyCards ->
        storeBrandResult.data?.let { storeBrands ->
            Result.Success(combineLists(loyaltyCards, storeBrands))
        }
    } ?: Result.Error(error = loyaltyCardsResult.getErrorOrDefault(storeBrandResult))
}
