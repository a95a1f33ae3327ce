/*
 * Declares the order operations a repository must provide. Every suspending call wraps its outcome
 * in Result, while the non-suspending members read or change order ids and report guest state. The
 * default members getCartId and assignAddress are built on currentOrderId and
 * assignAddressToOrder, so implementers need to supply only the abstract ones.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryFeeReduction
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.request.CheckoutOrderRequest
import ru.cynetro.tons.data.request.PaymentOptionRequestBody
import ru.cynetro.tons.data.request.UpdateOrderRequest
import ru.cynetro.tons.data.request.UpdateOrderV2Request

interface OrdersApi {
    suspend fun getOrders(groups: Order.OrderGroups): ru.cynetro.tons.data.model.base.Result<List<OrderInList>>
    /**
     * Returns -1 when there is no current order, and getCartId relies on that value.
     */
    fun currentOrderId(): Int

    /** The cart is the current order: its id, or null while there is none (-1). */
    fun getCartId(): Int? = currentOrderId().takeIf { it != -1 }

    /**
     * responseDeliveryId is optional and defaults to null when callers leave it out.
     */
    suspend fun getOrder(orderId: Int, responseDeliveryId: Int? = null): ru.cynetro.tons.data.model.base.Result<Order>
    suspend fun retrieveOrderV2(orderId: Int): ru.cynetro.tons.data.model.base.Result<OrderV2>
    fun getSavedOrderId(userId: Int): Int
    suspend fun cancelOrder(orderId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    suspend fun assignAddressToOrder(orderId: Int, addressId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    /** The same as [assignAddressToOrder], taking the address first. */
    suspend fun assignAddress(addressId: Int, orderId: Int): ru.cynetro.tons.data.model.base.Result<Unit> =
        assignAddressToOrder(orderId, addressId)
    suspend fun updateOrder(orderId: Int, request: UpdateOrderRequest): ru.cynetro.tons.data.model.base.Result<Order>
    /**
     * The V2 calls take and return the OrderV2 model rather than Order.
     */
    suspend fun updateOrderV2(orderId: Int, request: UpdateOrderV2Request): ru.cynetro.tons.data.model.base.Result<OrderV2>
    /**
     * Accepts null as well as an id.
     */
    fun storeOrderId(orderId: Int?)
    suspend fun checkoutOrder(orderId: Int, request: CheckoutOrderRequest): ru.cynetro.tons.data.model.base.Result<Unit>
    fun clearOrderId()
    fun resetOrderId()
    suspend fun assignOrder(orderId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    /**
     * Both promotion code calls need the code string as well as the order id.
     */
    suspend fun addPromoCode(orderId: Int, promoCode: String): ru.cynetro.tons.data.model.base.Result<OrderV2>
    suspend fun revokePromoCode(orderId: Int, promoCode: String): ru.cynetro.tons.data.model.base.Result<OrderV2>
    /**
     * The result's value is nullable, so a successful call may still hold no reduction.
     */
    suspend fun getNextDeliveryFeeReduction(orderId: Int): ru.cynetro.tons.data.model.base.Result<DeliveryFeeReduction?>
    /**
     * A successful Result may hold null instead of a payment link response.
     */
    suspend fun createPayment(orderId: Int, paymentOptionRequestBody: PaymentOptionRequestBody): ru.cynetro.tons.data.model.base.Result<PaymentLinkResponse?>
    fun isGuestWithoutOrder(): Boolean
}
