package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse

/**
 * Product lookups scoped to one store; each call suspends and returns a Result.
 */
interface StoreProductService {
    suspend fun getProducts(storeId: String, categoryId: String, query: String): Result<StoreProductBaseResponse>

    suspend fun getStoreProducts(storeId: String): Result<StoreProductBaseResponse>

    suspend fun getProduct(storeId: String, productId: String): Result<StoreProduct>
}
