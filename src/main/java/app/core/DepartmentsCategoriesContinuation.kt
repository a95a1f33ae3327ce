/*
 * A suspend function object that reads the store id from the stores repository and then fetches
 * that store's categories under categoryId, which may be null.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CategoryV3

class DepartmentsCategoriesContinuation(
    private val repositories: StoresCategoriesHolder,
    private val categoryId: Int?
) : suspend (CoroutineScope) -> Result<List<CategoryV3>> {
    override suspend fun invoke(scope: CoroutineScope) =
        repositories.categoriesRepository.fetchCategories(repositories.storesRepository.getStoreId(), categoryId)
}
