/*
 * Retrofit endpoints that fetch a store's payment options for an order and start a payment
 * transaction on an order. Both return JSON:API documents wrapped in a Response, so HTTP status
 * can be checked.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.data.request.PaymentOptionRequestBody

interface PaymentApi {

    /**
     * requestFields is a JSON:API sparse fieldset naming which payment_option attributes come
     * back.
     */
    @GET("api/v3/customer/stores/{store_id}/payment_options")
    suspend fun getPaymentOptions(
        @Path("store_id") storeId: Int,
        @Query("fields[payment_option]") requestFields: String,
        @Query("order_id") orderId: Int
    ): Response<JSONAPIDocument<List<PaymentOptions>>>

    /**
     * The response document is parsed as a PaymentLinkResponse.
     */
    @POST("api/v3/customer/orders/{order_id}/payment_transactions")
    suspend fun createPaymentTransaction(
        @Path("order_id") orderId: Int,
        @Body paymentOptionRequestBody: PaymentOptionRequestBody
    ): Response<JSONAPIDocument<PaymentLinkResponse>>
}
