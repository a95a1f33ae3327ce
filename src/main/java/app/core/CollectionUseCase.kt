package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The products of a collection with the cart's amounts in them: what
 * CollectionCartLoader reads (the store's products and the cached cart) and the dispatcher it runs on.
 */
class CollectionUseCase(
    private val storesRepository: StoreProductRepository,
    private val cartsRepositoryHolder: CartsRepositoryHolder,
    private val dispatcher: CoroutineDispatcher
) {
    /** What the collection's loader (CollectionCartLoader) reads: the store's products and the cached cart. */
    class GetStoreProductCollectionWithCart(
        val storeProductRepository: StoreProductRepository,
        val cartRepository: CartsRepositoryHolder,
        val dispatcher: CoroutineDispatcher
    )

    /** What the collection's loader reads, with the dispatcher it runs on. */
    val collectionRepository: GetStoreProductCollectionWithCart
        get() = GetStoreProductCollectionWithCart(storesRepository, cartsRepositoryHolder, dispatcher)
}
