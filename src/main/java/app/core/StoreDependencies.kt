/*
 * Groups the store product repository, cart repository holder and a coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class StoreDependencies(
    val storesRepository: StoreProductRepository,
    val cartsRepositoryHolder: CartsRepositoryHolder,
    val dispatcher: CoroutineDispatcher
)
