/*
 * Fetches the filters available for one product list query through the sub-department view model's
 * store products use case.
 */
package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

internal class StoreProductFiltersLoader(
    private val model: ShopSubDepartmentViewModel,
    private val params: ProductListParams
) {
    suspend fun load() = model.storeProductsUseCase.getAvailableFilters(params)
}
