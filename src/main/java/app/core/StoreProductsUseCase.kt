package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.data.model.params.ProductListParams

class GetStoreProductsFilterUseCase(
    private val storesRepository: StoreProductRepository,
    private val context: CoroutineDispatcher
) {

    suspend operator fun invoke(params: ProductListParams): Result<List<StoreProductFilter>> {
        // Runs on the injected dispatcher rather than the caller's context.
        return withContext(context) {
            // The repository's store id replaces any storeId the caller passed; the caller's
            // params stay unchanged.
            val filterParam = params.copy(storeId = storesRepository.getStoreId())
            return@withContext storesRepository.retrieveStoreProductFilters(filterParam)
        }
    }
}
