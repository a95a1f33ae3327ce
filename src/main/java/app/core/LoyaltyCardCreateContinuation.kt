/*
 * Sends a loyalty card to the create call of the use case's API.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result

object LoyaltyCardCreateContinuation {

    suspend fun LoyaltyCardUseCase.CreateLoyaltyCard.loyaltyCardCreate(loyaltyCard: LoyaltyCard) : Result<LoyaltyCard> {
        // A null number becomes an empty string and a null brand id becomes 0.
        return loyaltyCardApi.createLoyaltyCard(loyaltyCard.number.orEmpty(), loyaltyCard.storeBrandId ?: 0)
    }
}
