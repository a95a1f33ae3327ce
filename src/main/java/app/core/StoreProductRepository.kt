package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CollectionResponse
import ru.cynetro.tons.data.model.jsonapi.CollectionStoreProduct
import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

/**
 * Network lookups are suspend and return Result; the store id, store address, save-store and
 * special-request calls are synchronous.
 */
interface StoreProductRepository {
    suspend fun retrieveStoreProductsSelf(params: ProductListParams): Result<StoreProductBaseResponse>
    suspend fun retrieveStoreProductNext(url: String): Result<StoreProductBaseResponse>

    /** The page a listing's next link names (retrieveStoreProductNext). */
    suspend fun getStoreProductsNext(url: String): Result<StoreProductBaseResponse> = retrieveStoreProductNext(url)
    /**
     * Root departments need only the store; child departments are fetched one parent at a time.
     */
    suspend fun retrieveStoreFront(storeId: Int): Result<List<Department>>
    suspend fun retrieveMainCategoryWithProductsV3(storeId: Int, categoryId: Int): Result<List<Department>>
    suspend fun retrieveStoreProductsBySearch(params: ProductListParams): Result<StoreProductBaseResponse>
    suspend fun retrieveStoreProductFilters(params: ProductListParams): Result<List<StoreProductFilter>>
    suspend fun getFilterTags(storeId: Int): Result<List<StoreFrontFilterTag>>
    suspend fun listAllStores(areaId: Int): Result<List<Store>>

    /** The stores delivering to the area (StoresByAreaCoroutine). */
    suspend fun getStoresByArea(areaId: Int): Result<List<Store>> = listAllStores(areaId)
    /**
     * Always returns an Int, while getStoreAddress returns a nullable String.
     */
    fun getStoreId(): Int

    /** The chosen store's id ([getStoreId]). */
    fun storeId(): Int = getStoreId()

    /** The chosen delivery area's id. */
    fun regionId(): Int

    /** The store in the area ([retrieveSingleStore], area first). */
    suspend fun fetchStore(areaId: Int, storeId: Int): Result<Store> = retrieveSingleStore(storeId, areaId)
    /** True once a store is chosen, so its products can be listed and searched. */
    fun hasStoreProducts(): Boolean = getStoreId() != -1

    /** A closed store can't be chosen; an open or busy one can. */
    fun isAvailable(store: Store): Boolean = store.parsedStatus != StoreStatus.CLOSED
    fun getStoreAddress(): String?
    fun saveStore(store: Store): Boolean
    suspend fun retrieveSingleStore(storeId: Int, areaId: Int): Result<Store>

    /** The store as it serves the area. */
    suspend fun retrieveStore(storeId: Int, areaId: Int): Result<Store> = retrieveSingleStore(storeId, areaId)

    fun retrieveCurrentStoreId(): Int = getStoreId()

    /** Keeps the chosen store's name. */
    fun saveStoreName(name: String)
    fun isSpecialRequestEnabled(): Boolean
    fun setStoreAddress(address: String)
    suspend fun retrieveSingleStoreForAreas(storeId: Int, areaId: Int): Result<Store>
    suspend fun retrieveCollection(collectionId: String): Result<CollectionResponse>
    suspend fun retrieveCollectionStoreProduct(collectionId: String): Result<CollectionStoreProduct>

    /** A collection's products by its address (CollectionCartLoader). */
    suspend fun getStoreProduct(collectionId: String): Result<CollectionStoreProduct> = retrieveCollectionStoreProduct(collectionId)
}
