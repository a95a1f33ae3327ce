/*
 * Loads the next page of products from a pagination link and wraps it as a list UI model result.
 */
package app.core

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewViewModel

/**
 * From ShopDepartmentNewViewModel.executeGetProductsV3Next
 */
class ShopDepartmentNewProductsContinuation(
    private val model: ShopDepartmentNewViewModel,
    private val nextLink: String
) {

    suspend fun invoke(): Result<ListUIModel<Product>> {
        val result = model.productsRepository.getProductsWithLinksNext(nextLink)

        // Present data means success, and the cast throws ClassCastException if the data is not a
        // ProductWithLinkBaseResponse. With no data, the result's own throwable is kept, or else
        // an UnsupportedOperationException with the unknown-error text is created.
        result.getData()?.let {
            return Result.Success(model.toListUIModel(it as ProductWithLinkBaseResponse))
        } ?: return Result.Error(throwable = result.getThrowable() ?: UnsupportedOperationException(Strings.unknownError))
    }
}
