package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies cancelOrder with its repository and the dispatcher the call runs on.
 */
class OrdersDependencies(
    val ordersRepository: OrdersApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The orders API the order calls go to (assignAddress). */
    val ordersApi: OrdersApi get() = ordersRepository
}
