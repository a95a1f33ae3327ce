package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.request.PromoCodeRequest

/**
 * The order id goes into the path. Both calls send a PromoCodeRequest and return the order wrapped
 * in retrofit2.Response.
 */
interface PromotionCodeApi {
    @POST("api/v2/customer/orders/{id}/apply_promotion_code")
    suspend fun applyPromotionCode(
        @Path("id") orderId: Int,
        @Body request: PromoCodeRequest
    ): Response<OrderV2>

    @POST("api/v2/customer/orders/{id}/revoke_promotion_code")
    suspend fun revokePromotionCode(
        @Path("id") orderId: Int,
        @Body request: PromoCodeRequest
    ): Response<OrderV2>
}
