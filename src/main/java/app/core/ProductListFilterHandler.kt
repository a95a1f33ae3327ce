/*
 * Delivers a loaded product list to the department view model, or fires an empty-filter event
 * instead.
 */
package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class ProductListFilterHandler(
    private val params: ProductListParams,
    private val viewModel: ShopDepartmentNewViewModel
) : (ListUIModel<Product>) -> Unit {

    override fun invoke(models: ListUIModel<Product>) {
        // The list is posted when no filter requests are set or the list has items, so two filter
        // requests with zero products fall through to the empty-filter event.
        if (params.filters == null || params.filters!!.filtersRequests.isNullOrEmpty() || models.list.isNotEmpty()) {
            viewModel.productList.postValue(models)
        } else {
            ErrorNotifier.trigger(viewModel.emptyFilterResultEvent)
        }
    }
}
