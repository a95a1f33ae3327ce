/*
 * Sends cart edits (quantities, notes, item replacements) to the cart API and keeps the in-memory
 * order cache and the saved order ids in step with what comes back. Most calls read the area id
 * and current order id from StoreInfo, send the -1 "no order" value as null, and wrap the network
 * call in safeApiCall. Edits to the current cart then pass through saveCartAndUpdateOrder, which
 * may ask OrdersRemoteRepository to refresh the order, and then through trackCartChanges, which
 * sends analytics events only for successful results. Cart reads try the cache first and fall back
 * to the server, choosing the guest or logged-in path by login state.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.data.request.UpdateCartMultiplyRequest
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.request.UpdateNoteRequest

class CartsRemoteRepository(
    private val cartApi: CartApi,
    private val orderCache: OrderCache,
    private val preferenceHelper: StoreInfo,
    private val credentialsHelper: CredentialsHelper,
    private val ordersRepository: OrdersRemoteRepository
) : CartRepository2 {

    companion object {
        /**
         * Holds one field name; cartIds returns this same list.
         */
        val readableIdFields = listOf("readable_id")

        /** The fields a recreated cart comes back with ([readableIdFields]), as RecreateCartCoroutine2 names them. */
        val cartIds: List<String>
            get() = readableIdFields
    }

    /** The orders repository the recreate call goes through (RecreateCartCoroutine2). */
    val orderApi: OrdersRemoteRepository
        get() = ordersRepository

    /**
     * Empties only the in-memory order map; ids saved by storeOrder stay, so currentOrderId still
     * names the old cart and the next getCart fetches it again.
     */
    override fun clearCache() {
        orderCache.orders.clear()
    }

    /**
     * The returned order is cached and its id saved only when the call succeeded with data; the
     * result is returned unchanged either way. findBestMatchReplacement and setItemReplacement
     * follow the same pattern.
     */
    override suspend fun dontReplaceItem(request: SetItemReplacementRequest): Result<Order> {
        val result = safeApiCall { cartApi.setDoNotReplace(request) }
        if (result.succeeded) {
            result.data?.let { storeOrder(it) }
        }
        return result
    }

    private suspend fun saveCartAndUpdateOrder(cart: Order, data: List<UpdateCartRequest>): Result<Order> {
        // -1 stands for a cart without an id and skips the order update below.
        val cartId = cart.id ?: -1
        // With order updates off or no id, the cart is returned as is. Otherwise updateOrder must
        // return data, or its throwable (or an UnsupportedOperationException) becomes the result.
        // A success carries the cart itself, not the updated order.
        val finalResult = if (!ordersRepository.isOrderUpdateEnabled() || cartId == -1) {
            Result.Success(cart)
        } else {
            ordersRepository.updateOrder(cartId).let { orderResponse ->
                orderResponse.data?.let { Result.Success(cart) }
                    ?: Result.Error(throwable = orderResponse.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
            }
        }
        // Nothing is cached on failure, so a failed order update leaves the previously cached
        // order in place.
        if (finalResult.succeeded) {
            finalResult.data?.let { storeOrder(cart) }
        }
        // Analytics see the final result, so adds and removals are tracked only when the order
        // update also succeeded.
        return trackCartChanges(finalResult, data)
    }

    private fun storeOrder(order: Order) {
        orderCache.cacheOrder(order)
        // The order is cached even without an id, but -1 is never saved as an order id.
        if (order.id != -1) {
            ordersRepository.storeOrderId(order.id)
        }
    }

    override suspend fun updateNote(request: UpdateNoteRequest): Result<Order> {
        // The area id is sent in the user-id slot.
        val userId = preferenceHelper.loadAreaId().toString()
        // No current order (-1) is sent as null; the reply is returned without being cached.
        request.orderId = currentOrderId().takeIf { it != -1 }
        return safeApiCall { cartApi.updateNote(request, userId) }
    }

    /**
     * Отслеживание добавление/удаление из корзины
     */
    private fun trackCartChanges(
        result: Result<Order>,
        data: List<UpdateCartRequest>
    ): Result<Order> {
        // Failed results are returned untouched, with no events sent. For each request, a positive
        // quantity counts as an add and a null or zero quantity as a removal. For example,
        // quantity 2.0 on a non-favorite product sends "Product Added" with quantity "2.0", while
        // quantity null sends "Product Removed" with "0.0". Every event carries the returned
        // order's id as cart_id.
        if (result.succeeded) {
            result.data?.let { order ->
                data.forEach { cartRequest ->
                    val cartId = order.id
                    // A store id that is not a number becomes null.
                    val storeId = order.store?.id?.toIntOrNull()
                    if ((cartRequest.quantity ?: 0.0) > 0.0) {
                        val analyticsHolder = AnalyticsTracker
                        val product = cartRequest.productForAnalytic
                        val quantity = cartRequest.quantity?.toString()
                        // Favorite products get their own add event name; their properties are
                        // built the same way.
                        if (product?.isFavorite == true) {
                            // Events are skipped whenever the analytics instance is null.
                            AnalyticsTracker.analytics?.let { analytics ->
                                val properties = AnalyticsEvent()
                                product?.let { properties.putAll(analyticsHolder.productItem(it, quantity)) }
                                properties.properties["cart_id"] = cartId?.toString()
                                analyticsHolder.addStoreProperties(properties, storeId)
                                analytics.track("Favorites Product Added to Cart", properties, null)
                            }
                        } else {
                            AnalyticsTracker.analytics?.let { analytics ->
                                val properties = AnalyticsEvent()
                                product?.let { properties.putAll(analyticsHolder.productItem(it, quantity)) }
                                properties.properties["cart_id"] = cartId?.toString()
                                analyticsHolder.addStoreProperties(properties, storeId)
                                analytics.track("Product Added", properties, null)
                            }
                        }
                    } else {
                        val analyticsHolder = AnalyticsTracker
                        val product = cartRequest.productForAnalytic
                        AnalyticsTracker.analytics?.let { analytics ->
                            val properties = AnalyticsEvent()
                            product?.let { properties.putAll(analyticsHolder.productItem(it, "0.0")) }
                            properties.properties["cart_id"] = cartId?.toString()
                            analyticsHolder.addStoreProperties(properties, storeId)
                            analytics.track("Product Removed", properties, null)
                        }
                    }
                }
            }
        }
        return result
    }

    override suspend fun findBestMatchReplacement(request: SetItemReplacementRequest): Result<Order> {
        val result = safeApiCall { cartApi.findBestMatch(request) }
        if (result.succeeded) {
            result.data?.let { storeOrder(it) }
        }
        return result
    }

    private suspend fun updateCartSingleOrMultiple(
        request: UpdateCartMultiplyRequest,
        orderId: Int?,
        userId: String
    ): Result<Order> {
        return safeApiCall {
            // A single item goes to the plain update endpoint with its own order id set (-1 as
            // null). That lone entry must be keyed "0", or the !! throws. Zero items or several
            // items go to updateMultiple.
            if (request.items.size == 1) {
                val firstItem = request.items["0"]!!
                firstItem.orderId = if (orderId == -1) null else orderId
                cartApi.updateCart(firstItem, userId)
            } else {
                cartApi.updateMultiple(request, userId)
            }
        }
    }

    override suspend fun updateAnotherStoreCart(request: UpdateCartRequest, storeId: Int): Result<Order> {
        val userId = preferenceHelper.loadAreaId().toString()
        // Another store's cart uses that store's order id rather than the current one.
        val orderIdResult = getAnotherStoreOrderId(storeId)
        val finalResponse = orderIdResult.data?.let { id ->
            request.orderId = id.takeIf { it != -1 }
            safeApiCall { cartApi.updateCart(request, userId) }
        } ?: Result.Error(throwable = orderIdResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        if (finalResponse.succeeded) {
            // Only the cache is updated here. Unlike updateCart, the id is not saved and no order
            // update runs.
            finalResponse.data?.let { orderCache.cacheOrder(it) }
        }
        return trackCartChanges(finalResponse, listOf(request))
    }

    private suspend fun getAnotherStoreOrderId(storeId: Int): Result<Int> {
        // For example, store 42 reads the key "order_id_42"; a saved value skips the network.
        val anotherCartKey = "order_id_$storeId"
        val savedOrderId = preferenceHelper.orderIdsPrefs.getInt(anotherCartKey, -1)
        if (savedOrderId != -1) return Result.Success(savedOrderId)
        // Without a saved id, the cart is fetched with a null area id. A cart with no id gives
        // Success(-1), which callers then send as a null order id.
        val cartResult = safeApiCall { cartApi.getCart(storeId.toString(), null) }
        return cartResult.data?.let { cart ->
            val id = cart.id ?: -1
            Result.Success(id)
        } ?: Result.Error(throwable = cartResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    override suspend fun updateCarts(data: Map<String, UpdateCartRequest>): Result<Order> {
        // Edits go to the current store and order. The order id is also passed separately so the
        // single-item path can set it on that item.
        val storeId = preferenceHelper.loadStoreId()
        val request = UpdateCartMultiplyRequest(
            storeId,
            null,
            data
        )
        val orderId = currentOrderId()
        request.orderId = if (orderId == -1) null else orderId
        val userId = preferenceHelper.loadAreaId().toString()
        val result = updateCartSingleOrMultiple(request, orderId, userId)
        // A failed or empty update skips saving and the order update, and its error is returned
        // without analytics.
        return result.data?.let { cart ->
            saveCartAndUpdateOrder(cart, data.values.toList())
        } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    override suspend fun updateAnotherStoreCartMultiple(data: Map<String, UpdateCartRequest>, storeId: Int): Result<Order> {
        val userId = preferenceHelper.loadAreaId().toString()
        val request = UpdateCartMultiplyRequest(
            storeId,
            null,
            data
        )
        val orderIdResult = getAnotherStoreOrderId(storeId)
        // The result is neither cached nor passed through an order update.
        return orderIdResult.data?.let { orderId ->
            request.orderId = if (orderId == -1) null else orderId
            val result = updateCartSingleOrMultiple(request, orderId, userId)
            trackCartChanges(result, data.values.toList())
        } ?: run {
            val error = Result.Error<Order>(throwable = orderIdResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
            trackCartChanges(error, data.values.toList())
        }
    }

    override suspend fun updateCart(data: UpdateCartRequest): Result<Order> {
        val userId = preferenceHelper.loadAreaId().toString()
        // A null or -1 store id falls back to the saved store; for example, -1 with saved store 7
        // sends 7. The request object is changed in place.
        val storeId = (if (data.storeId == -1) null else data.storeId) ?: preferenceHelper.loadStoreId()
        val orderId = currentOrderId()
        data.orderId = orderId.takeIf { it != -1 }
        data.storeId = storeId
        val result = safeApiCall { cartApi.updateCart(data, userId) }
        return result.data?.let { cart ->
            saveCartAndUpdateOrder(cart, listOf(data))
        } ?: Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    override suspend fun setItemReplacement(request: SetItemReplacementRequest): Result<Order> {
        val result = safeApiCall { cartApi.replaceItem(request) }
        if (result.succeeded) {
            result.data?.let { storeOrder(it) }
        }
        return result
    }

    /**
     * The recreate work runs in RecreateCartCoroutine2, which receives this repository.
     */
    override suspend fun recreateCart(orderId: String): Result<RecreateCartResponse> =
        RecreateCartCoroutine2(this, orderId)()

    override suspend fun getCart(): Result<Order> {
        // Served from the cache when the current order id has an entry; loadCart below always goes
        // to the server.
        val order = orderCache.orders[currentOrderId()]
        if (order != null) return Result.Success(order)
        return retrieveCart(preferenceHelper.loadStoreId())
    }

    override suspend fun loadCart(): Result<Order> {
        return retrieveCart(preferenceHelper.loadStoreId())
    }

    private suspend fun retrieveCart(storeId: Int): Result<Order> {
        // No saved store means an empty Order and no network call.
        if (-1 == storeId) {
            return Result.Success(Order())
        }
        val userId = preferenceHelper.loadAreaId()
        // Guests fetch by store and area; logged-in users fetch their current order by id.
        val result = if (!credentialsHelper.isLoggedIn()) {
            safeApiCall { cartApi.getCart(storeId = storeId.toString(), areaId = userId.toString()) }
        } else {
            val orderId = currentOrderId()
            if (orderId == -1) {
                // Made here, not by the server: kept out of the cache and the saved ids, so an add landing
                // meanwhile keeps the id it saved.
                return Result.Success(Order())
            } else {
                ordersRepository.getOrder(orderId, userId)
            }
        }
        // The result is cached before the optional order update, so this order stays cached even
        // when that update fails.
        if (result.succeeded) {
            result.data?.let { storeOrder(it) }
        }
        result.data?.let { order ->
            val cartId = order.id
            // With updates enabled and a real id, the order update must return data or the call
            // fails; otherwise the fetched order is returned.
            return cartId?.takeIf { it != -1 && ordersRepository.isOrderUpdateEnabled() }?.let { id ->
                ordersRepository.updateOrder(id).let { orderResponse ->
                    orderResponse.data?.let { Result.Success(order) }
                        ?: Result.Error(throwable = orderResponse.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
                }
            } ?: Result.Success(order)
        }
        // Reached only when the fetch gave no data.
        return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
    }

    override fun currentOrderId(): Int {
        // Logged-in and guest users read their order id from different saved sources, so logging
        // in or out changes which cart is current.
        return if (credentialsHelper.isLoggedIn()) {
            preferenceHelper.loadOrderIdFromOrderIds()
        } else {
            preferenceHelper.loadOrderIdFromGuestCarts()
        }
    }

}
