/*
 * Finishes a placed order. It loads the order on the cart repository's dispatcher, reports an
 * "Order Placed" event when a tracker is set, then tells the order repository. The result is
 * Success, or Error when the load gave no data.
 */
package app.core

import com.segment.analytics.Analytics
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel

suspend fun onOrderPlacedCoroutine(model: PaymentSuccessViewModel): Result<Unit> {
    val cartRepository = model.cartRepository
    val result: Result<*> = withContext(cartRepository.dispatcher) { cartRepository.loadOrder() }
    val data = result.data
    if (data != null) {
        // Any non-null data is taken to be an Order; other types throw ClassCastException.
        val order = data as Order
        val tracker: Analytics? = AnalyticsProvider.tracker
        if (tracker != null) {
            val properties = EventProperties()
            AnalyticsProvider.extractOrder(properties, order, null)
            tracker.track("Order Placed", properties, null)
        }
        (model.orderRepository.repository as OrderRepositoryImpl).onOrderPlaced()
        return Result.Success(Unit)
    }
    // Uses the load's own throwable. When there is none, it creates an
    // UnsupportedOperationException with the empty-data message.
    return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(ErrorMessages.EMPTY_DATA))
}
