package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds the orders API, order cache and dispatcher as one bundle.
 */
class OrderUpdateDependencies(
	val ordersRepository: OrdersApi,
	val cache: OrderCache,
	val dispatcher: BaseDispatcher
)
