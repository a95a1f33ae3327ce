/*
 * Updates a loyalty card through the use case's repository, sending its id as text, its number and
 * its brand id, with "" and 0 replacing null values.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard

suspend fun updateLoyaltyCardContinuation(
    useCase: LoyaltyCardUseCase,
    card: LoyaltyCard
): Any {
    val loyaltyCardId = card.id.toString()
    val cardNumber = if (card.number == null) {
        ""
    } else {
        card.number
    }
    val brandId = if (card.storeBrandId == null) {
        0
    } else {
        card.storeBrandId
    }

    return useCase.repository.updateLoyaltyCard(
        loyaltyCardId,
        cardNumber,
        brandId
    )
}
