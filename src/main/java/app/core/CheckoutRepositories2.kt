package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups checkout dependencies; requests run on the dispatcher.
 */
class CheckoutRepositories2(
    val cartsRepository: CartRepository2,
    val ordersRepository: OrdersApi,
    val dispatcher: CoroutineDispatcher
)
