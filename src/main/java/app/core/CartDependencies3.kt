package app.core

import kotlinx.coroutines.CoroutineDispatcher as Preferences

/**
 * preferences may be null, so every consumer must handle its absence.
 */
class CartDependencies3(
    val cartsRepository: CartRepository2,
    val preferences: Preferences?
)
