/*
 * Loads a product list for the shop department screen. The repository fetch runs on the
 * repository's dispatcher, and the view model then converts the response into a UI list model. The
 * outcome is always wrapped in the app's Result, either Success with the converted data or Error.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

class ExecuteProductsSuspendLambda(val model: ShopDepartmentNewViewModel, val params: ProductListParams) :
    suspend (CoroutineScope) -> Result<ListUIModel<Product>> {

    override suspend fun invoke(p1: CoroutineScope): Result<ListUIModel<Product>> {
        val repository = model.productsRepository
        val result: Result<ProductWithLinkBaseResponse> =
            withContext(repository.dispatcher, GetProductsWithLinksContinuation(params, repository))
        val data = result.data
        // A response without data counts as a failure even when it carries no throwable. In that
        // case an UnsupportedOperationException with the shared unknown-error text is substituted,
        // so Error always has a cause.
        return if (data != null) {
            Result.Success(model.convert(data))
        } else {
            val th = result.throwable ?: UnsupportedOperationException(Strings.unknownError)
            Result.Error(throwable = th)
        }
    }
}
