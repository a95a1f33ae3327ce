package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Holds the stores and carts repositories with the dispatcher passed alongside them.
 */
class StoresDependencies(
        val storesRepository: StoreProductRepository,
        val cartsRepository: CartsRepositoryHolder,
        val dispatcher: BaseDispatcher,
        val preferences: PreferenceHelper) {

    /** The store of [storeId] (for no area), as AddressesForPendingOrderSelf loads an order's store: getStoreByIdCoroutine. */
    suspend fun getStore(storeId: Int): StoreObject = getStoreByIdCoroutine(StoresHolder(storesRepository, preferences), storeId)
        ?: ru.cynetro.tons.data.model.base.Result.Error(throwable = NoSuchElementException("store $storeId"))

    /** The product search and its paging (storeProductsSearch). */
    val productRepository = SearchProductRepository(storesRepository)

    /** The cart holder, as the product search reads the cart with it. */
    val cartRepository: CartsRepositoryHolder
        get() = cartsRepository
}
