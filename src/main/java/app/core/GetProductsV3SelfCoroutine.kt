/*
 * Loads a product page with its links on the view model's dispatcher and maps the response into
 * the list model the screen shows. A result without data becomes an error that keeps the original
 * throwable when there is one.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

suspend fun getProductsV3SelfCoroutine(
    viewModel: ShopSubDepartmentViewModel,
    params: ProductListParams,
): Result<ListUIModel<Product>> {

    val dependencies = viewModel.dependencies
    // The block's result is read as an untyped Result, so its data must be a
    // ProductWithLinkBaseResponse.
    val result: Result<*> = withContext(
        dependencies.dispatcher,
        GetProductsWithLinksContinuation(params, dependencies)
    ) as Result<*>
    val data: Any? = result.data
    return if (data != null) {
        Result.Success(
            ShopSubDepartmentViewModel.mapToListUiModel(
                viewModel,
                data as ProductWithLinkBaseResponse
            )
        )
    } else {
        // A success whose data is null also ends here, with the default-message error.
        val throwable: Throwable? = result.throwable
        Result.Error(
            throwable = throwable ?: UnsupportedOperationException(ErrorMessages.DEFAULT_ERROR_MESSAGE)
        )
    }
}
