/*
 * Declares the cart operations as suspending calls. Each returns a Result wrapping the resulting
 * Order, except recreateCart, which wraps a RecreateCartResponse. requestCart and clear have
 * default bodies that delegate to loadCart and clearCache, so implementers supply only the
 * abstract members.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.request.UpdateNoteRequest

interface CartRepository2 {

    suspend fun getCart(): Result<Order>

    suspend fun loadCart(): Result<Order>

    /** [loadCart] as CartUpdateRequestCoroutine names it. */
    suspend fun requestCart(): Result<Order> = loadCart()

    suspend fun updateCart(request: UpdateCartRequest): Result<Order>

    /**
     * Batch form of updateCart: several requests go in one call and produce a single
     * Result<Order>.
     */
    suspend fun updateCarts(requests: Map<String, UpdateCartRequest>): Result<Order>

    suspend fun updateAnotherStoreCartMultiple(requests: Map<String, UpdateCartRequest>, storeId: Int): Result<Order>

    suspend fun updateAnotherStoreCart(request: UpdateCartRequest, storeId: Int): Result<Order>

    /**
     * dontReplaceItem, setItemReplacement and findBestMatchReplacement all take a
     * SetItemReplacementRequest; which method is called decides the outcome.
     */
    suspend fun dontReplaceItem(request: SetItemReplacementRequest): Result<Order>

    suspend fun updateNote(request: UpdateNoteRequest): Result<Order>

    suspend fun setItemReplacement(request: SetItemReplacementRequest): Result<Order>

    suspend fun findBestMatchReplacement(request: SetItemReplacementRequest): Result<Order>

    /**
     * Takes the order id as a String, whereas currentOrderId returns an Int, so callers passing
     * one to the other must convert it.
     */
    suspend fun recreateCart(orderId: String): Result<RecreateCartResponse>

    /**
     * currentOrderId and clearCache are synchronous, unlike the suspending calls.
     */
    fun currentOrderId(): Int

    fun clearCache()

    /** Forgets the cached cart ([clearCache]), as a sign-out does. */
    fun clear() = clearCache()

}
