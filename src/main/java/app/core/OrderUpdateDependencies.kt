package app.core

/**
 * Holds the orders API, cart cache and dispatcher as one bundle.
 */
class OrderUpdateDependencies(
	val ordersRepository: OrdersApi,
	val cache: CartCache,
	val dispatcher: BaseDispatcher
)
