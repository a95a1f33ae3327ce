package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the cart repository; preferences may be null and needs checking.
 */
class CartHolder(val cartsRepository: CartRepository2, val preferences: CoroutineDispatcher?)
