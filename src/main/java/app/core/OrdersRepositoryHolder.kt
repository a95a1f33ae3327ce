package app.core

/**
 * Holds the orders API together with a dispatcher that may be null.
 */
class OrdersRepositoryHolder(
        val ordersRepository: OrdersApi,
        val dispatcher: BaseDispatcher?
)
