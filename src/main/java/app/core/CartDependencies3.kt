package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * preferences may be null, so every consumer must handle its absence.
 */
class CartDependencies3(
    val cartsRepository: CartRepository2,
    val preferences: CoroutineDispatcher?
) {
    /** Where the cart calls run: preferences, or the IO pool without it. */
    val dispatcher: CoroutineDispatcher
        get() = preferences ?: kotlinx.coroutines.Dispatchers.IO
}
