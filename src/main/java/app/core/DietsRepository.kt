package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

/**
 * Diets are the current store's filter tags.
 */
class DietsRepository(
    private val storeProductRepository: StoreProductRepository,
    val dispatcher: CoroutineDispatcher
) {

    suspend fun getDiets(): Result<List<StoreFrontFilterTag>> = withContext(dispatcher) {
        storeProductRepository.getFilterTags(storeProductRepository.getStoreId())
    }
}
