package app.core

/**
 * Supplies cancelOrder with its repository and the dispatcher the call runs on.
 */
class OrdersDependencies(
    val ordersRepository: OrderRepository,
    val dispatcher: BaseDispatcher?
)
