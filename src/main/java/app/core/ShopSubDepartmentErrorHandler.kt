/*
 * A throwable callback that passes every error it receives to the view model's logError.
 */
package app.core

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ShopSubDepartmentErrorHandler(
    private val viewModel: ShopSubDepartmentViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.logError(error)
    }
}
