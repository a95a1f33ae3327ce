package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result

interface LoyaltyCardRepository {
    suspend fun updateLoyaltyCard(id: String, number: String, storeBrandId: Int): Result<LoyaltyCard>

    /** The same for a number and brand read off a card (an empty number, brand 0 when missing). */
    suspend fun updateLoyaltyCard(id: String, number: String?, storeBrandId: Int?) =
        updateLoyaltyCard(id, number.orEmpty(), storeBrandId ?: 0)

    suspend fun getLoyaltyCardsByStoreBrandId(storeBrandId: Int): Result<List<LoyaltyCard>>
    suspend fun deleteLoyaltyCard(id: String): Result<Unit>

    /** The removal ([deleteLoyaltyCard]) as DeleteLoyaltyCardCoroutine calls it. */
    suspend fun deleteCard(id: String) = deleteLoyaltyCard(id)
    suspend fun getAllLoyaltyCards(): Result<List<LoyaltyCard>>
    suspend fun assignLoyaltyCardToOrder(id: String, number: String): Result<Unit>
    suspend fun createLoyaltyCard(number: String, storeBrandId: Int): Result<LoyaltyCard>
}
