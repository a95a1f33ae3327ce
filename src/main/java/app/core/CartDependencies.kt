package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the cart repository and the preferences, which may be null.
 */
class CartDependencies(
    val cartsRepository: CartRepository2, val preferences: CoroutineDispatcher?
) {
    /** The carts repository, as updateItemReplacement names it. */
    val cartRepository: CartRepository2
        get() = cartsRepository
}
