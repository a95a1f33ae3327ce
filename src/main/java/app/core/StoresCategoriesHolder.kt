package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the store, cart and category sources together with the dispatcher they run on.
 */
class StoresCategoriesHolder(
    val storesRepository: StoreProductRepository,
    val cartRepository: CartRepository,
    val categoriesRepository: CategoryFetcher,
    val dispatcher: CoroutineDispatcher
)
