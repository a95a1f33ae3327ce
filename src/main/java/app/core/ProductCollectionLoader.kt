/*
 * Fetches one product collection for a sub-department screen on the model's dispatcher, sets the
 * screen title from it and returns it as a list UI model, or an error when no data came back.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class ProductCollectionLoader(private val model: ShopSubDepartmentViewModel, private val collectionId: String) {
    suspend fun execute(): Result<ListUIModel<Product>> {
        // Only the fetch runs on the dependencies' dispatcher; the title and result are set after
        // withContext returns, back on the caller's context.
        val collectionProducts = withContext(model.dependencies.dispatcher) {
            fetchProductCollection(model.dependencies, collectionId)
        }
        val collectionData = collectionProducts.data
        return if (collectionData != null) {
            //название коллекции устанавливается в тайтл
            model.titleLiveData.value = collectionData.title ?: ""
            Result.Success(ShopSubDepartmentViewModel.buildListUIModel(model,collectionData))
        } else {
            // Without data, the fetch's own throwable is passed on, or an
            // UnsupportedOperationException with the default message when it has none.
            Result.Error(throwable = collectionProducts.throwable ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE))
        }
    }
}
