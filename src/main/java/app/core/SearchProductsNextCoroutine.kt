/*
 * Searches with productsNextUseCase and returns Success with the data mapped under the current
 * filter requests. When the search returns no data, it returns an Error carrying the search's
 * throwable, or an UnsupportedOperationException if there is none.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.search.SearchViewModel

suspend fun SearchViewModel.searchProductsNextCoroutine(query: String): Result<SearchResponse> {
    val result = productsNextUseCase.search(query)
    val data = result.data
    return if (data != null) {
        Result.Success(mapResponse(data, productListParams?.filters?.filtersRequests))
    } else {
        Result.Error(throwable = result.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
    }
}
