package app.core

/**
 * preferences is nullable, so every consumer must handle its absence.
 */
class RepositoryBundle10(
    val cartsRepository: CartsRepository,
    val ordersRepository: OrdersRepository,
    val preferences: Preferences?
)
