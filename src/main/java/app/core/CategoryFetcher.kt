/*
 * Suspending fetch of one page of CategoryV3 items, with perPage optional, wrapped in Result.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

interface CategoryFetcher {
    suspend fun fetchCategories(page: Int, perPage: Int?): Result<List<CategoryV3>>
}
