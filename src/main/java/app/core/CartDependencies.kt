package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the cart repository and the preferences, which may be null.
 */
class CartDependencies(
    val cartsRepository: CartRepository2, val preferences: CoroutineDispatcher?
)
