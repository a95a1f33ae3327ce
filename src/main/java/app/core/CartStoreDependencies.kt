package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the given instances as read-only properties; builds none of them.
 */
class CartStoreDependencies(
    val cartsRepository: CartRepository2,
    val storesRepository: StoreProductRepository,
    val preferences: CoroutineDispatcher
)
