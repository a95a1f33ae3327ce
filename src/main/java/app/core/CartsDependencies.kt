package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the carts repository and optional preferences; preferences may be null.
 */
class CartsDependencies(
    val cartsRepository: CartRepository2,
    val preferences: CoroutineDispatcher?
)
