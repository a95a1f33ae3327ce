package app.core

import app.core.dv2
import app.core.s11
import app.core.za3
import retrofit2.http.Body
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.data.request.UpdateCartMultiplyRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.request.UpdateNoteRequest

/**
 * Retrofit interface. Every call is suspend, so it must run in a coroutine, and each one returns
 * the cart as an Order.
 */
interface CartApi {
    /**
     * Same path as updateNote. The two calls differ only in their request body.
     */
    @dv2("api/v1/customer/cart")
    suspend fun updateCart(@Body request: UpdateCartRequest, @za3("area_id") areaId: String): ApiResponse<Order>

    @dv2("api/v1/customer/cart")
    suspend fun updateNote(@Body request: UpdateNoteRequest, @za3("area_id") areaId: String): ApiResponse<Order>

    /**
     * The three replacement calls send no area_id.
     */
    @dv2("api/v1/customer/cart/do_not_replace")
    suspend fun setDoNotReplace(@Body request: SetItemReplacementRequest): ApiResponse<Order>

    @dv2("api/v1/customer/cart/replace")
    suspend fun replaceItem(@Body request: SetItemReplacementRequest): ApiResponse<Order>

    @dv2("api/v1/customer/cart/find_best_match")
    suspend fun findBestMatch(@Body model: SetItemReplacementRequest): ApiResponse<Order>

    @dv2("api/v1/customer/cart/update_multiple")
    suspend fun updateMultiple(@Body request: UpdateCartMultiplyRequest, @za3("area_id") areaId: String): ApiResponse<Order>

    /**
     * The only read call. It needs both store_id and area_id.
     */
    @s11("api/v1/customer/cart")
    suspend fun getCart(
        @za3("store_id") storeId: String,
        @za3("area_id") areaId: String
    ): ApiResponse<Order>
}
