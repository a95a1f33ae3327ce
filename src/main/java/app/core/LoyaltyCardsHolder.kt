package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the loyalty card repository with the dispatcher its requests run on.
 */
class LoyaltyCardsHolder(
    val loyaltyCardsRepository: LoyaltyCardApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The cards' requests over the holder's API, with their results (DeleteLoyaltyCardCoroutine). */
    val api: LoyaltyCardRepository get() = LoyaltyCardsRemoteRepository(loyaltyCardsRepository)

    /** Deletes the card on the server (DeleteLoyaltyCardCoroutine), as RemoveConfirmCoroutine names it. */
    suspend fun removeLoyaltyCard(cardId: String) = deleteCard(cardId)
}
