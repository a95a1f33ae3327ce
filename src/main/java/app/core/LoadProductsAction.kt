/*
 * Stores new product list params on the view model, then fires its reload trigger.
 */
package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class LoadProductsAction(
    private val viewModel: ShopDepartmentNewViewModel,
    private val params: ProductListParams,
) : () -> Unit {

    override fun invoke() {
        // The params are set first, so the reload fired on the next line reads the new ones.
        viewModel.productListParams = params
        reload(viewModel.reloadTrigger)
    }
}
