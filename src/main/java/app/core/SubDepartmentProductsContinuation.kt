/*
 * Loads a collection from the given URL on the collection repository's dispatcher and converts it
 * to a list model through the view model. When the result has no data, the Error carries the
 * loader's throwable, or an UnsupportedOperationException with the default message if there is
 * none.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.CollectionProduct
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class SubDepartmentProductsContinuation(
    val viewModel: ShopSubDepartmentViewModel,
    val url: String
) : suspend (CoroutineScope) -> Result<ListUIModel<Product>> {
    override suspend fun invoke(scope: CoroutineScope): Result<ListUIModel<Product>> {
        val repository = viewModel.collectionRepository
        val result: Result<CollectionProduct> =
            withContext(repository.dispatcher, CollectionCartLoader(repository, url))
        val data = result.data

        return if (data != null) {
            val listModel = ShopSubDepartmentViewModel.toListUIModel(viewModel, data)
            Result.Success(listModel)
        } else {
            // Null data, not the result's type, is what decides failure here.
            Result.Error(throwable = result.throwable
                    ?: UnsupportedOperationException(LoginPermissions.DEFAULT_ERROR_MESSAGE))
        }
    }
}
