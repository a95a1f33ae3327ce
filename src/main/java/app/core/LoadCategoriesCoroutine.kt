/*
 * Loads the categories under the given id, switching to the repository's own dispatcher for the
 * call.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.categories.CategoriesViewModel

suspend fun CategoriesViewModel.LoadCategoriesCoroutine(belowCategoryId:Int) =
        categoriesRepository.let { repository ->
            withContext(repository.dispatcher) {
                repository.getCategories(belowCategoryId)
            }
        }
