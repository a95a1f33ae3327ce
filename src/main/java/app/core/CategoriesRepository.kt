package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

/**
 * The current store's categories under one filter tag.
 */
class CategoriesRepository(
    private val categoryFetcher: CategoryFetcher,
    private val storeProductRepository: StoreProductRepository,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * filterTagId -1 means no tag, so every category comes back.
     */
    suspend fun getCategories(filterTagId: Int): Result<List<CategoryV3>> =
        categoryFetcher.fetchCategories(storeProductRepository.getStoreId(), filterTagId.takeIf { it != -1 })
}
