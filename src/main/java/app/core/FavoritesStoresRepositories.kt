/*
 * Holds the favorites, stores and cart repositories together with a coroutine dispatcher, and adds
 * no behavior.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class FavoritesStoresRepositories(
    val favoritesRepository: StoreProductService,
    val storesRepository: StoreProductRepository,
    val cartRepository: CartsRepositoryHolder,
    val dispatcher: BaseDispatcher
)
