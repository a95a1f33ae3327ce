/*
 * Runs a DepartmentsCategoriesContinuation block, built from the view model's store repositories
 * and a null second argument, on those repositories' dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.shop.pager.departments.DepartmentsViewModel

suspend fun DepartmentsViewModel.loadCategories() = withContext(
    this.storeRepositories.dispatcher,
    DepartmentsCategoriesContinuation(
        repositories =
        this@loadCategories.storeRepositories, null
    )
)
