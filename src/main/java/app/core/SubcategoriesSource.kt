package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shopdepartmentnew.SubcategoryUiModel

/**
 * The departments of the key's category in the key's store (-1: the store the customer chose),
 * each as the subcategory chip it shows (its first subcategory id).
 */
suspend fun StoreDependencies.loadSubcategories(key: ShopDepartmentKey): Result<List<SubcategoryUiModel>> =
    withContext(dispatcher) {
        val store = if (key.id == -1) storesRepository.defaultCategoryId() else key.id
        when (val result = storesRepository.getMainCategory(store, key.page)) {
            is Result.Success -> Result.Success(result.data.orEmpty().map { SubcategoryUiModel(it.subcategoryIds?.firstOrNull()?.toString(), it.categoryTitle) })
            is Result.Error -> Result.Error(throwable = result.throwable ?: IllegalStateException())
        }
    }
