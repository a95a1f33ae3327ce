/*
 * Implements the loyalty card repository over a remote API and turns each endpoint's response into
 * a Result. Calls that return card bodies go through callDocument with a mapper that converts them
 * to LoyaltyCard. Delete and assign return the safeApiCall result directly, and the per-brand
 * lookup unwraps its payload by hand.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.AssignLoyaltyCardToOrderRequest
import ru.cynetro.tons.data.request.CreateLoyaltyCardRequest
import ru.cynetro.tons.data.request.UpdateLoyaltyCardRequest

class LoyaltyCardsRemoteRepository(private val loyaltyCardApi: LoyaltyCardApi) : LoyaltyCardRepository {
    override suspend fun updateLoyaltyCard(id: String, number: String, storeBrandId: Int): Result<LoyaltyCard> {
        val request = UpdateLoyaltyCardRequest(number, storeBrandId)
        return callDocument({ loyaltyCardApi.updateLoyaltyCard(id, request) }) { it.toLoyaltyCard() }
    }

    override suspend fun getLoyaltyCardsByStoreBrandId(storeBrandId: Int): Result<List<LoyaltyCard>> {
        // Unlike the other reads, this one unwraps result.data itself and returns the nested data
        // list as Success.
        val result = safeApiCall { loyaltyCardApi.getLoyaltyCards(storeBrandId) }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            // No data and no cause: report an error with the default message
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    override suspend fun deleteLoyaltyCard(id: String): Result<Unit> {
        return safeApiCall { loyaltyCardApi.deleteLoyaltyCardV3(id) }
    }

    override suspend fun getAllLoyaltyCards(): Result<List<LoyaltyCard>> {
        // Requests only the fields in FIELDS and maps every returned card, so an empty list maps
        // to an empty list.
        return callDocument({ loyaltyCardApi.getLoyaltyCardsV3(FIELDS) }) { cards ->
            cards.map { it.toLoyaltyCard() }
        }
    }

    override suspend fun assignLoyaltyCardToOrder(id: String, number: String): Result<Unit> {
        val request = AssignLoyaltyCardToOrderRequest(number)
        return safeApiCall { loyaltyCardApi.assignLoyaltyCardToOrderV3(id, request) }
    }

    override suspend fun createLoyaltyCard(number: String, storeBrandId: Int): Result<LoyaltyCard> {
        val request = CreateLoyaltyCardRequest(number, storeBrandId)
        return callDocument({ loyaltyCardApi.createLoyaltyCard(request) }) { it.toLoyaltyCard() }
    }

    companion object {
        /**
         * Comma-joined field list, giving "number,store_brand_id".
         */
        private val FIELDS = listOf("number", "store_brand_id").joinToString(",")
    }
}
