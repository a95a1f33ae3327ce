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

/**
 * Suspending calls return their outcome wrapped in Result. The plain calls return their value
 * directly.
 */
interface OrdersApi {
    suspend fun getOrders(groups: Order.OrderGroups): ru.cynetro.tons.data.model.base.Result<List<OrderInList>>
    fun count(): Int
    /**
     * responseDeliveryId defaults to null, so callers may leave it out.
     */
    suspend fun getOrder(orderId: Int, responseDeliveryId: Int? = null): ru.cynetro.tons.data.model.base.Result<Order>
    suspend fun getOrderV2(orderId: Int): ru.cynetro.tons.data.model.base.Result<OrderV2>
    fun getStatusCode(orderId: Int): Int
    suspend fun cancelOrder(orderId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    suspend fun removeOrderItem(orderId: Int, orderItemId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    suspend fun updateOrder(orderId: Int, request: UpdateOrderRequest): ru.cynetro.tons.data.model.base.Result<Order>
    suspend fun updateOrderV2(orderId: Int, request: UpdateOrderV2Request): ru.cynetro.tons.data.model.base.Result<OrderV2>
    /**
     * Null is accepted as well as an id.
     */
    fun setActiveOrderId(orderId: Int?)
    suspend fun checkoutOrder(orderId: Int, request: CheckoutOrderRequest): ru.cynetro.tons.data.model.base.Result<Unit>
    fun clearOrders()
    fun clearOrdersCache()
    suspend fun deleteOrder(orderId: Int): ru.cynetro.tons.data.model.base.Result<Unit>
    /**
     * Both V2 lookups here need an orderTrid string as well as the order id or number.
     */
    suspend fun fetchOrderV2(orderId: Int, orderTrid: String): ru.cynetro.tons.data.model.base.Result<OrderV2>
    suspend fun getOrderV2ByNumber(orderNumber: Int, orderTrid: String): ru.cynetro.tons.data.model.base.Result<OrderV2>
    /**
     * The success value is nullable, so callers must handle a missing reduction or payment link.
     */
    suspend fun getDeliveryFeeReduction(orderId: Int): ru.cynetro.tons.data.model.base.Result<DeliveryFeeReduction?>
    suspend fun createPaymentLink(orderId: Int, paymentOptionRequestBody: PaymentOptionRequestBody): ru.cynetro.tons.data.model.base.Result<PaymentLinkResponse?>
    fun hasCachedOrders(): Boolean
}
