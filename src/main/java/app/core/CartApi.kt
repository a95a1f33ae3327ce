/*
 * Retrofit service for the customer's cart. Every call suspends and returns Response<Order>, so an
 * HTTP error status comes back as a response the caller must check instead of being thrown. Writes
 * use PUT and return the resulting cart, and the only read is the one documented below.
 */
package app.core

import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Body
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.data.request.UpdateCartMultiplyRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.request.UpdateNoteRequest

interface CartApi {
    /**
     * This call and updateNote share the same path and differ only in the body they send.
     */
    @PUT("api/v1/customer/cart")
    suspend fun updateCart(@Body request: UpdateCartRequest, @Query("area_id") areaId: String): Response<Order>

    @PUT("api/v1/customer/cart")
    suspend fun updateNote(@Body request: UpdateNoteRequest, @Query("area_id") areaId: String): Response<Order>

    /**
     * The three replacement calls send the same request type to separate sub-paths and pass no
     * area_id.
     */
    @PUT("api/v1/customer/cart/do_not_replace")
    suspend fun setDoNotReplace(@Body request: SetItemReplacementRequest): Response<Order>

    @PUT("api/v1/customer/cart/replace")
    suspend fun replaceItem(@Body request: SetItemReplacementRequest): Response<Order>

    @PUT("api/v1/customer/cart/find_best_match")
    suspend fun findBestMatch(@Body model: SetItemReplacementRequest): Response<Order>

    /**
     * Sends several cart changes in one request, scoped to the area like the single update.
     */
    @PUT("api/v1/customer/cart/update_multiple")
    suspend fun updateMultiple(@Body request: UpdateCartMultiplyRequest, @Query("area_id") areaId: String): Response<Order>

    /**
     * The only read call. It needs store_id; a null area_id is left out.
     */
    @GET("api/v1/customer/cart")
    suspend fun getCart(
        @Query("store_id") storeId: String,
        @Query("area_id") areaId: String?
    ): Response<Order>
}
