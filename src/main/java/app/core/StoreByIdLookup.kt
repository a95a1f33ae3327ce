package app.core

/** The store lookup a StoresHolder gives (getStoreByIdCoroutine): a store by its id, for an area (-1: none). */
class StoreByIdLookup(private val storesRepository: StoreProductRepository) {
    suspend fun fetchStore(storeId: Int, areaId: Int): StoreObject = storesRepository.retrieveSingleStore(storeId, areaId)
}

/** Where the holder's stores are looked up by id. */
val StoresHolder.repository: StoreByIdLookup
    get() = StoreByIdLookup(storesRepository)
