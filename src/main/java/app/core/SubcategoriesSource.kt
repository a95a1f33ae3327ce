package app.core

import common.toMainCategory
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.MainCategoryWithProducts
import ru.cynetro.tons.data.model.base.Result

/**
 * The departments of the key's category in the key's store (-1: the store the customer chose),
 * as rows ([toMainCategory]) whose ids and names CategoriesLoadedHandler makes the page's chips of.
 */
suspend fun StoreDependencies.loadSubcategories(key: ShopDepartmentKey): Result<MainCategoryWithProducts> =
    withContext(dispatcher) {
        val store = if (key.id == -1) storesRepository.defaultCategoryId() else key.id
        when (val result = storesRepository.getMainCategory(store, key.page)) {
            is Result.Success -> Result.Success(toMainCategory(result.data.orEmpty(), 0))
            is Result.Error -> Result.Error(throwable = result.throwable ?: IllegalStateException())
        }
    }
