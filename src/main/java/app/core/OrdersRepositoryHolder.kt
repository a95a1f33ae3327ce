package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the orders API together with the dispatcher its calls run on.
 */
class OrdersRepositoryHolder(
        val ordersRepository: OrdersApi,
        val dispatcher: CoroutineDispatcher
)
