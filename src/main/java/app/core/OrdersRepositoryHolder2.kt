package app.core

/**
 * Holds a repository and optional preferences, with no behaviour of its own.
 */
internal class OrdersRepositoryHolder2(
    val ordersRepository: OrderRepository,
    val preferences: Preferences?
)
