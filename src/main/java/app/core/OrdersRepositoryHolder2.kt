package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a repository and optional preferences, with no behaviour of its own.
 */
class OrdersRepositoryHolder2(
    val ordersRepository: OrdersApi,
    val preferences: CoroutineDispatcher?
)
