/*
 * Retrofit declarations for customer order endpoints across API v1, v2 and v3. Every method
 * suspends and returns a Response, so HTTP error statuses arrive as a Response to check rather
 * than as a thrown exception; callers read isSuccessful and body themselves.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.DeliveryFeeReduction
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse
import ru.cynetro.tons.data.request.CheckoutOrderRequest
import ru.cynetro.tons.data.request.UpdateOrderRequest
import ru.cynetro.tons.data.request.UpdateOrderV2Request
import ru.cynetro.tons.data.response.ListResponse

interface OrderApi {
    /**
     * per=all is fixed in the URL, so the whole list comes in one call; status narrows it to one
     * order state.
     */
    @GET("api/v2/customer/orders?per=all")
    suspend fun getOrders(
        @Query("status") status: String
    ): Response<ListResponse<OrderInList>>

    /**
     * Returns the updated order in the v2 model from the same call.
     */
    @PUT("api/v2/customer/orders/{orderId}")
    suspend fun updateOrderV2(
        @Path("orderId") orderId: Int,
        @Body request: UpdateOrderV2Request
    ): Response<OrderV2>

    @GET("api/v2/customer/orders/{orderId}")
    suspend fun getOrderV2(
        @Path("orderId") orderId: Int
    ): Response<OrderV2>

    @PUT("api/v1/customer/orders/{orderId}")
    suspend fun updateOrder(
        @Path("orderId") orderId: Int,
        @Body request: UpdateOrderRequest
    ): Response<Order>

    /**
     * Retrofit leaves a null areaId out of the query string, so the area filter is optional.
     */
    @GET("api/v1/customer/orders/{orderId}")
    suspend fun getOrder(
        @Path("orderId") orderId: Int,
        @Query("area_id") areaId: Int?
    ): Response<Order>

    @GET("api/v1/customer/orders/{orderId}/receipt")
    suspend fun getReceipt(
        @Path("orderId") orderId: Int
    ): Response<OrderReceipt>

    /**
     * Checkout, cancel and assign carry no body back; only the status code matters.
     */
    @PUT("api/v1/customer/orders/{orderId}/checkout")
    suspend fun checkout(
        @Path("orderId") orderId: Int,
        @Body request: CheckoutOrderRequest
    ): Response<Unit>

    @PUT("api/v1/customer/orders/{orderId}/cancel")
    suspend fun cancelOrder(
        @Path("orderId") orderId: Int
    ): Response<Unit>

    /**
     * The nullable type lets the body be empty when there is no next reduction.
     */
    @GET("api/v1/customer/orders/{orderId}/next_delivery_fee_reduction")
    suspend fun getDeliveryFeeReduction(
        @Path("orderId") orderId: Int
    ): Response<DeliveryFeeReduction?>

    @PUT("api/v1/customer/orders/{orderId}/assign")
    suspend fun assignOrder(@Path("orderId") orderId: Int): Response<Unit>

    /**
     * Takes a string id and answers in JSON:API format; fields[cart] is a sparse fieldset choosing
     * which cart attributes come back.
     */
    @POST("api/v3/customer/orders/{id}/to_cart")
    suspend fun toCart(
        @Path("id") id: String,
        @Query("fields[cart]") fields: String
    ): Response<JSONAPIDocument<RecreateCartResponse>>
}
