/*
 * Applies stored product list params to the sub-department view model and then signals a refresh.
 */
package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ShopSubDepartmentRefresh(
    val model: ShopSubDepartmentViewModel,
    val params: ProductListParams
) : Function0<Unit> {
    override fun invoke() {
        // The params are set before the notification, so anything reacting to the refresh reads
        // these params.
        model.productListParams = params
        model.refreshEvent.notifyRefresh()
    }
}
