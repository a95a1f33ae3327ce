package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.response.ListResponse

interface ProductRepository {

    /**
     * query is nullable.
     */
    suspend fun getCategories(query: String?): Result<List<String>>

    /**
     * This overload pages by store; the other filters by an optional query and takes no page.
     */
    suspend fun getProducts(categoryId: Int, storeId: Int, page: Int): Result<ListResponse<Product>>

    suspend fun getProducts(categoryId: Int, query: String?): Result<ListResponse<Product>>

    suspend fun getProduct(productId: Int, storeId: Int): Result<Product>

    suspend fun searchStoreProducts(query: String, page: Int): Result<List<StoreProduct>>

    /**
     * storeId is a String here, unlike the Int ids elsewhere.
     */
    suspend fun getStoreProducts(storeId: String, page: Int): Result<List<StoreProduct>>
}
