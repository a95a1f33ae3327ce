package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds the stores and carts repositories with the dispatcher passed alongside them.
 */
class StoresDependencies(
        val storesRepository: StoreProductRepository,
        val cartsRepository: CartsRepositoryHolder,
        val dispatcher: BaseDispatcher) {

    /** The store of [storeId] (for no area), as AddressesForPendingOrderSelf loads an order's store. */
    suspend fun getStore(storeId: Int) = storesRepository.retrieveSingleStore(storeId, -1)

    /** The product search and its paging (storeProductsSearch). */
    val productRepository = SearchProductRepository(storesRepository)

    /** The cart holder, as the product search reads the cart with it. */
    val cartRepository: CartsRepositoryHolder
        get() = cartsRepository
}
