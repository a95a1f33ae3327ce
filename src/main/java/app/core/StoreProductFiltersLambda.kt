/*
 * Fetches the store product filters for the given list parameters through the view model's
 * storeProductsUseCase, as a suspending call.
 */
package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

internal suspend fun ShopDepartmentNewViewModel.getStoreProductFilters(productListParams: ProductListParams) =
    storeProductsUseCase.getFilters(productListParams)
