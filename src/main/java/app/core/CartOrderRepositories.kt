package app.core

/**
 * Bundles both repositories and a dispatcher so they can be passed as one argument.
 */
class CartOrderRepositories(
    val cartsRepository: CartRepository,
    val ordersRepository: OrdersRepository,
    val dispatcher: BaseDispatcher
)
