package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups the favorites, carts and dispatcher dependencies into one value.
 */
class FavoritesDependencies(
    val favoritesRepository: StoreProductService,
    val cartsRepository: CartsRepositoryHolder,
    val baseDispatcher: CoroutineDispatcher
)
