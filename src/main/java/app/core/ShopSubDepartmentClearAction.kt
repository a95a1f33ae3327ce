/*
 * Drops the model's stored products page, then resets its product list.
 */
package app.core

import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ShopSubDepartmentClearAction(
    private val model: ShopSubDepartmentViewModel
) : () -> Unit {
    override fun invoke() {
        model.productsPage = null
        resetList(model.products)
    }
}
