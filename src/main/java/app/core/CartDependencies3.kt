package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * preferences may be null, so every consumer must handle its absence.
 */
class CartDependencies3(
    val cartsRepository: CartRepository2,
    val preferences: Preferences?
) {
    /** Where the cart calls run: preferences, or the IO pool without it. */
    val dispatcher: Preferences
        get() = preferences ?: kotlinx.coroutines.Dispatchers.IO
}
