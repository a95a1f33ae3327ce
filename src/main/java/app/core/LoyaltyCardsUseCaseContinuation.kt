/*
 * Loads loyalty cards and store brands concurrently and merges brand details into each card.
 * getAllLoyaltyCards starts both repository calls with async before awaiting either, so they run
 * in parallel in the caller's scope. It succeeds only when both results carry data, and then hands
 * the lists to combineLists, which changes the cards in place.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

suspend fun CoroutineScope.getAllLoyaltyCards(dependencies: LoyaltyCardDataSources): Result<List<LoyaltyCard>> {
    val loyaltyCardsDeferred = async { dependencies.loyaltyCardsRepository.getAllLoyaltyCards() }
    val storeBrandsDeferred = async { dependencies.storeBrandsRepository.getStoreBrands() }
    val loyaltyCardsResult = loyaltyCardsDeferred.await()
    val storeBrandResult = storeBrandsDeferred.await()
    // If either data is null, getErrorOrDefault builds the error from both results.
    return loyaltyCardsResult.data?.let { loyaltyCards ->
        storeBrandResult.data?.let { storeBrands ->
            Result.Success(combineLists(loyaltyCards, storeBrands))
        }
    } ?: Result.Error(throwable = loyaltyCardsResult.getErrorOrDefault(storeBrandResult))
}

/**
 * Fills each card's brand name, logo and color from the brand with the card's store brand id;
 * cards whose brand is not listed keep what they have.
 */
fun combineLists(loyaltyCards: List<LoyaltyCard>, storeBrands: List<StoreBrand>): List<LoyaltyCard> {
    // For a duplicate brand id, associateBy keeps the last brand.
    val brands = storeBrands.associateBy { it.id }
    return loyaltyCards.onEach { card ->
        brands[card.storeBrandId]?.let { brand ->
            card.storeBrandName = brand.name
            card.storeBrandImage = brand.image
            card.storeBrandBackgroundColor = brand.color
        }
    }
}
