package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.request.UpdateNoteRequest

/**
 * Each suspending cart operation returns the updated order wrapped in a Result.
 */
interface CartRepository2 {

    suspend fun getCart(): Result<Order>

    suspend fun checkout(): Result<Order>

    suspend fun updateCart(request: UpdateCartRequest): Result<Order>

    /**
     * Requests are keyed by string, so one key carries at most one request.
     */
    suspend fun updateCarts(requests: Map<String, UpdateCartRequest>): Result<Order>

    suspend fun updateCartsWithCount(requests: Map<String, UpdateCartRequest>, approxItemsCount: Int): Result<Order>

    suspend fun updateCartItem(request: UpdateCartRequest, approxItemsCount: Int): Result<Order>

    suspend fun replaceItem(request: SetItemReplacementRequest): Result<Order>

    suspend fun updateNote(request: UpdateNoteRequest): Result<Order>

    suspend fun setItemReplacement(request: SetItemReplacementRequest): Result<Order>

    suspend fun applyItemReplacement(request: SetItemReplacementRequest): Result<Order>

    /**
     * itemCount and clearCart are synchronous, unlike the suspending calls.
     */
    fun itemCount(): Int

    fun clearCart()

}
