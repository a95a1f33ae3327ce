/*
 * Bundles a StoreProductService, a StoreProductRepository and an optional CoroutineDispatcher in
 * one holder.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class FavoritesStoresHolder(
    val favoritesRepository: StoreProductService,
    val storesRepository: StoreProductRepository,
    val dispatcher: BaseDispatcher?
)
