package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher may be null, but both repositories are required.
 */
class FavoritesStoresHolder(
    val favoritesRepository: StoreProductService,
    val storesRepository: StoreProductRepository,
    val dispatcher: CoroutineDispatcher?
)
