package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.jsonapi.LoyaltyCardV3
import ru.cynetro.tons.data.request.AssignLoyaltyCardToOrderRequest
import ru.cynetro.tons.data.request.CreateLoyaltyCardRequest
import ru.cynetro.tons.data.request.UpdateLoyaltyCardRequest
import ru.cynetro.tons.data.response.ListResponse

/**
 * Loyalty cards API
 */
interface LoyaltyCardApi {

    /**
     * Get all loyalty cards of user
     */
    @GET("api/v1/customer/loyalty_cards?per=all")
    suspend fun getLoyaltyCards(@Query("store_brand_id") storeBrandId: Int): Response<ListResponse<LoyaltyCard>>

    // ---------------------------------------------------
    // V3
    // ---------------------------------------------------

    /**
     * Get all loyalty cards (v3)
     */
    @GET("api/v3/customer/loyalty_cards?per=all")
    suspend fun getLoyaltyCardsV3(
        @Query("fields[loyalty_card]") fields: String
    ): Response<JSONAPIDocument<List<LoyaltyCardV3>>>

    /**
     * Create loyalty card (v3)
     */
    @POST("api/v3/customer/loyalty_cards")
    suspend fun createLoyaltyCard(@Body request: CreateLoyaltyCardRequest): Response<JSONAPIDocument<LoyaltyCardV3>>

    /**
     * Update loyalty card (v3)
     */
    @PATCH("api/v3/customer/loyalty_cards/{id}")
    suspend fun updateLoyaltyCard(
        @Path("id") id: String,
        @Body request: UpdateLoyaltyCardRequest
    ): Response<JSONAPIDocument<LoyaltyCardV3>>

    /**
     * Delete loyalty card (v3)
     */
    @DELETE("api/v3/customer/loyalty_cards/{id}")
    suspend fun deleteLoyaltyCardV3(@Path("id") id: String): Response<Unit>

    /**
     * Assign loyalty card to order (v3)
     */
    @PATCH("api/v3/customer/loyalty_cards/{id}/assign")
    suspend fun assignLoyaltyCardToOrderV3(
        @Path("id") id: String,
        @Body request: AssignLoyaltyCardToOrderRequest
    ): Response<Unit>
}
