package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the loyalty card repository with a dispatcher that may be null.
 */
class LoyaltyCardsHolder(
    val loyaltyCardsRepository: LoyaltyCardApi,
    val dispatcher: CoroutineDispatcher?
) {
    /** The cards' requests over the holder's API, with their results (DeleteLoyaltyCardCoroutine). */
    val api: LoyaltyCardRepository get() = LoyaltyCardsRemoteRepository(loyaltyCardsRepository)
}
