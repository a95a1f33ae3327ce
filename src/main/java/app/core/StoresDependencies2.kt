/*
 * Holds a store product repository, a cart repository holder and a coroutine dispatcher named
 * preferences.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class StoresDependencies2(
        val storesRepository: StoreProductRepository,
        val cartRepository: CartsRepositoryHolder,
        val preferences: BaseDispatcher
)
