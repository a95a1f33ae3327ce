/*
 * Function object that passes each throwable to the view model's logError.
 */
package app.core

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ShopSubDepartmentLogErrorFunction(
    private val viewModel: ShopSubDepartmentViewModel,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.logError(e)
    }
}
