package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies cancelOrder with its repository and the dispatcher the call runs on.
 */
class OrdersDependencies(
    val ordersRepository: OrdersApi,
    val dispatcher: CoroutineDispatcher
)
