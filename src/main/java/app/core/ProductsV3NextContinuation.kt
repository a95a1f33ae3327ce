/*
 * Loads the next page of products for one department through the view model's use case and maps it
 * into a list model wrapped in a Result.
 */
package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ProductsV3NextContinuation(
    private val viewModel: ShopSubDepartmentViewModel,
    private val departmentId: String
) {
    suspend operator fun invoke(): Result<ListUIModel<Product>> {
        val result = viewModel.getProductsWithLinksNextUseCase.execute(departmentId)
        // When no mapped list results, the Error carries the use case's throwable, or an
        // UnsupportedOperationException with the unknown-error message if that throwable is null
        // too.
        return result.data?.let { viewModel.mapToListUiModel(it) }
            ?.let { Result.Success(it) }
            ?: (Result.Error(result.throwable ?: UnsupportedOperationException(LoginPermissions.messageUnknownError)))
    }
}
