/*
 * Passes each error it receives to the sub-department view model's logError.
 */
package app.core

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class LogErrorReference(private val viewModel: ShopSubDepartmentViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.logError(error)
    }
}
