package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams

/**
 * The store's product search with its paging: each search asks for the page after the last one
 * asked for, until [resetPaging] starts the next search again at page 1 (storeProductsSearch).
 */
class SearchProductRepository(private val storesRepository: StoreProductRepository) {

    private var page = 0

    /** The page the next search asks for; each call moves one page on. */
    @Synchronized
    fun nextPage(): Int = ++page

    /** The next search asks for the first page. */
    @Synchronized
    fun resetPaging() {
        page = 0
    }

    /** The products matching the params' query in the params' store. */
    suspend fun getProducts(params: ProductListParams): Result<StoreProductBaseResponse> =
        storesRepository.retrieveStoreProductsBySearch(params)
}
