package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

/** Categories of one store with their subcategories; a null tag id asks for all. */
class CategoryRemoteSource(private val categoryApi: CategoryApi) : CategoryFetcher {
    override suspend fun fetchCategories(page: Int, perPage: Int?): Result<List<CategoryV3>> = callDocument {
        categoryApi.getCategories(page, perPage, categoryFields.joinToString(","), subcategoryFields.joinToString(","), "subcategories")
    }

    companion object {
        val categoryFields = listOf("name", "thumbnail", "subcategories")
        val subcategoryFields = listOf("name", "thumbnail")
    }
}
