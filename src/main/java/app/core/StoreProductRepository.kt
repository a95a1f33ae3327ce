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
 * Network lookups are suspend and return Result; the selected-area, selected-store, open-state and
 * cache calls are synchronous.
 */
interface StoreProductRepository {
    suspend fun getProducts(params: ProductListParams): Result<StoreProductBaseResponse>
    suspend fun getProductById(productId: String): Result<StoreProductBaseResponse>
    /**
     * Root departments need only the store; child departments are fetched one parent at a time.
     */
    suspend fun getRootDepartments(storeId: Int): Result<List<Department>>
    suspend fun getDepartments(storeId: Int, parentId: Int): Result<List<Department>>
    suspend fun searchProducts(params: ProductListParams): Result<StoreProductBaseResponse>
    suspend fun getProductFilters(params: ProductListParams): Result<List<StoreProductFilter>>
    suspend fun getFilterTags(storeId: Int): Result<List<StoreFrontFilterTag>>
    suspend fun getStores(areaId: Int): Result<List<Store>>
    /**
     * Always returns an Int, while getSelectedStoreId returns a nullable String.
     */
    fun getSelectedAreaId(): Int
    fun getSelectedStoreId(): String?
    fun isStoreOpen(store: Store): Boolean
    suspend fun getStoreByDistrict(areaId: Int, storeId: Int): Result<Store>
    fun isCacheValid(): Boolean
    fun clearCache(source: String?)
    suspend fun getStoreByLocation(areaId: Int, storeId: Int): Result<Store>
    suspend fun getCollection(collectionId: String): Result<CollectionResponse>
    suspend fun getCollectionProduct(productId: String): Result<CollectionStoreProduct>
}
