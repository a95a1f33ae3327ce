package app.core

import java.util.Locale
import ru.cynetro.tons.data.model.DeliveryFeeReduction
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.model.jsonapi.RecreateCartResponse
import ru.cynetro.tons.data.request.AssignAddressRequest
import ru.cynetro.tons.data.request.CheckoutOrderRequest
import ru.cynetro.tons.data.request.PaymentOptionRequestBody
import ru.cynetro.tons.data.request.PromoCodeRequest
import ru.cynetro.tons.data.request.UpdateOrderRequest
import ru.cynetro.tons.data.request.UpdateOrderV2Request

/**
 * Keeps the current order id in preferences, with -1 meaning no order: logged-in users use a
 * per-store "order_id_<storeId>" key, guests use the saveOrderId slot.
 */
class OrdersRemoteRepository(
    private val orderApi: ApiService,
    private val cartLocalDataSource: OrderCache,
    private val preferenceHelper: StoreInfo,
    private val credentialsHelper: CredentialsHelper
) : OrdersApi {

    /**
     * A null id clears the stored order. The logged-in branch writes the cached orderId and the
     * per-store key together so they stay in step.
     */
    /** The recreated cart becomes the current order ([storeOrderId]). */
    fun setCartId(cartId: Int) = storeOrderId(cartId)

    override fun storeOrderId(orderId: Int?) {
        if (credentialsHelper.isLoggedIn()) {
            if (orderId == null) {
                clearOrderId()
            } else {
                // Only write to preferences when the cached id actually changes
                if (preferenceHelper.orderId != orderId) {
                    preferenceHelper.orderId = orderId
                    preferenceHelper.orderIdsPrefs.edit()
                        .putInt("order_id_" + preferenceHelper.loadStoreId(), orderId).apply()
                }
            }
        } else {
            if (orderId == null) {
                preferenceHelper.saveGuestCartId(-1)
            } else {
                preferenceHelper.saveGuestCartId(orderId)
            }
        }
    }

    /**
     * Writes -1 instead of removing the key, so getSavedOrderId reads -1 either way. The cached orderId
     * is reset to -1 as well.
     */
    /** The orders as OnOrderPlacedCoroutine reaches them (this implementation). */
    val repository: OrdersApi
        get() = this

    /** The placed order is no cart any more: its id is forgotten, stored and cached, so the next cart is a new one. */
    fun onOrderPlaced() = preferenceHelper.saveOrderId(-1)

    override fun clearOrderId() {
        preferenceHelper.orderId = -1
        preferenceHelper.orderIdsPrefs.edit()
            .putInt("order_id_" + preferenceHelper.loadStoreId(), -1).apply()
    }

    override fun resetOrderId() {
        preferenceHelper.saveOrderId(-1)
    }

    override fun getSavedOrderId(userId: Int): Int {
        // -1 is also the default when nothing was ever saved for this user.
        return preferenceHelper.orderIdsPrefs.getInt("order_id_" + userId, -1)
    }

    override fun currentOrderId(): Int {
        return if (credentialsHelper.isLoggedIn()) {
            preferenceHelper.loadOrderIdFromOrderIds()
        } else {
            preferenceHelper.loadOrderIdFromGuestCarts()
        }
    }

    override fun isGuestWithoutOrder(): Boolean {
        // currentOrderId reads the guest slot unless the user is logged in, and -1 there means the
        // guest has no order.
        return credentialsHelper.isLoggedOut() && currentOrderId() == -1
    }

    override suspend fun assignOrder(orderId: Int): Result<Unit> {
        // -1 is the no-order sentinel, so there is nothing to assign and no request is made.
        if (orderId == -1) {
            return Result.Success(Unit)
        }
        return safeApiCall { orderApi.assignOrder(orderId) }.onErrorReturn(Unit)
    }

    override suspend fun getOrder(orderId: Int, cityId: Int?): Result<Order> {
        return safeApiCall { orderApi.getOrder(orderId, cityId) }
    }

    override suspend fun retrieveOrderV2(orderId: Int): Result<OrderV2> {
        // -1 means there is no order, so an empty one is returned
        val order = if (orderId == -1) {
            Result.Success(OrderV2())
        } else {
            safeApiCall { orderApi.getOrderV2(orderId) }
        }
        return order
    }

    override suspend fun updateOrder(orderId: Int, orderUpdateBody: UpdateOrderRequest): Result<Order> {
        // Only a successful result with a body is cached, and the order is saved before its id is
        // stored. If order.id is null, storeOrderId clears the saved id.
        return safeApiCall { orderApi.updateOrder(orderId, orderUpdateBody) }.also { result ->
            if (result.succeeded) result.data?.let { order ->
                cartLocalDataSource.cacheOrder(order)
                storeOrderId(order.id)
            }
        }
    }

    /** A cart change is followed by an order update for a logged-in user with a chosen area. */
    fun isOrderUpdateEnabled(): Boolean = credentialsHelper.isLoggedIn() && preferenceHelper.loadAreaId() != -1

    /** Sends the chosen delivery area to the order, so its delivery fee follows the area. */
    suspend fun updateOrder(orderId: Int): Result<Order> =
        updateOrder(orderId, UpdateOrderRequest(areaId = preferenceHelper.loadAreaId().toString()))

    override suspend fun updateOrderV2(orderId: Int, orderUpdateBody: UpdateOrderV2Request): Result<OrderV2> {
        return safeApiCall { orderApi.updateOrderV2(orderId, orderUpdateBody) }
    }

    override suspend fun cancelOrder(orderId: Int): Result<Unit> {
        return safeApiCall { orderApi.cancelOrder(orderId) }
    }

    override suspend fun getOrders(ordersGroup: Order.OrderGroups): Result<List<OrderInList>> {
        val result = safeApiCall {
            // The group name is lowercased with the default locale before being sent.
            orderApi.getOrders(ordersGroup.toString().lowercase(Locale.getDefault()))
        }
        val data = result.data
        return when {
            // Unwraps the list from its response wrapper. A failure without a throwable still
            // becomes an Error.
            data != null -> Result.Success(data.data)
            else -> Result.Error(
                throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE)
            )
        }
    }

    override suspend fun checkoutOrder(orderId: Int, body: CheckoutOrderRequest): Result<Unit> {
        return safeApiCall { orderApi.checkout(orderId, body) }
    }

    override suspend fun addPromoCode(orderId: Int, promoCode: String): Result<OrderV2> {
        return safeApiCall { orderApi.applyPromotionCode(orderId, PromoCodeRequest.create(promoCode)) }
    }

    override suspend fun revokePromoCode(orderId: Int, promoCode: String): Result<OrderV2> {
        return safeApiCall { orderApi.revokePromotionCode(orderId, PromoCodeRequest.create(promoCode)) }
    }

    override suspend fun assignAddressToOrder(orderId: Int, addressId: Int): Result<Unit> {
        return safeApiCall { orderApi.assignAddress(addressId, AssignAddressRequest(orderId)) }
    }

    override suspend fun getNextDeliveryFeeReduction(orderId: Int): Result<DeliveryFeeReduction?> {
        return safeApiCall { orderApi.getDeliveryFeeReduction(orderId) }
    }

    override suspend fun createPayment(
        orderId: Int,
        paymentOptionRequestBody: PaymentOptionRequestBody
    ): Result<PaymentLinkResponse> {
        return callDocument { orderApi.createPaymentTransaction(orderId, paymentOptionRequestBody) }
    }

    suspend fun recreateCart(orderId: String, fields: String): Result<RecreateCartResponse> =
        callDocument { orderApi.toCart(orderId, fields) }
}
