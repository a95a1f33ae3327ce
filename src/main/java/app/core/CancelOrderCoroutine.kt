package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

/**
 * Suspends the caller until the repository call returns on ordersDependencies.dispatcher, then
 * returns its result.
 */
suspend fun OrderDetailViewModel.cancelOrder(orderId: Int) =
    withContext(ordersDependencies.dispatcher) {
        ordersDependencies.ordersRepository.cancelOrder(orderId)
    }
