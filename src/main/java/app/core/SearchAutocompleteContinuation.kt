/*
 * Fetches autocomplete suggestions for the stored query from the holder's product repository.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result as ApiResult

class SearchAutocompleteContinuation(
    val holder: ProductRepositoryHolder,
    val query: String
) {
    suspend fun invoke(): ApiResult<List<String>> {
        return holder.productRepository.autocompleteProduct(query)
    }
}
