/*
 * Runs an order cancellation for the order-detail view model on its orders dispatcher and returns
 * the outcome as a Result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

suspend fun OrderDetailViewModel.cancelOrder(orderId: Int) =
    withContext(ordersDependencies.dispatcher) {
        CancelOrderSuspendLambda(ordersDependencies, orderId).invoke(this) as Result<Unit>
    }
