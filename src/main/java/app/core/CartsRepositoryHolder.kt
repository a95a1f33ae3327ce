package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the cart repository with a dispatcher, both fixed at construction.
 */
class CartsRepositoryHolder(
        val cartsRepository: CartRepository2,
        val dispatcher: CoroutineDispatcher
)
