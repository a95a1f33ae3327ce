package app.core

/**
 * Groups checkout dependencies; dispatcher is nullable and may be absent.
 */
class CheckoutRepositories2(
    val cartsRepository: CartRepository2,
    val ordersRepository: OrdersApi,
    val dispatcher: BaseDispatcher?
)
