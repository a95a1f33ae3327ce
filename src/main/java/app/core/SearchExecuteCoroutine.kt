/*
 * Runs a product search and a filter load at the same time inside one coroutine scope and merges
 * the two into one Result. The product search runs on the store dependencies' dispatcher. The
 * filter job filters the loaded filters and posts them to filtersLiveData before either job is
 * awaited.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.search.SearchViewModel

internal suspend fun SearchViewModel.executeSearchUseCase(
    params: ProductListParams
): Result<SearchResponse> = coroutineScope {

    val jobProductsList = async {
        withContext(storesDependencies.dispatcher) {
            storeProductsSearch(params, storesDependencies)
        }
    }
    val jobProductsFilter = async {

        val resultR = storeProductsUseCase(params)
        val filters = resultR.data
        if (filters != null) {
            // Only filters that offer more than one option are kept
            val data = filters.filter {
                it.options?.size ?: 0 > 1
            }
            filtersLiveData.postValue(data)
            Result.Success(data)
        } else {
            Result.Error(throwable = resultR.throwable ?: UnsupportedOperationException(UNSUPPORTED_MESSAGE))
        }
    }

    val resultProductsList = jobProductsList.await()
    val resultProductsFilter = jobProductsFilter.await()

    val productsData = resultProductsList.data
    // Success needs data from both jobs, yet the response is built only from the products and the
    // filter requests in params.
    val data = if (productsData != null && resultProductsFilter.data != null) {
        Result.Success(
            createSearchResponse(
                productsData,
                params.filters?.filtersRequests
            )
        )
    } else null

    // In any other case, getErrorOrDefault picks the error from the two results.
    return@coroutineScope data ?: Result.Error(throwable = getErrorOrDefault(resultProductsList, resultProductsFilter))
}
