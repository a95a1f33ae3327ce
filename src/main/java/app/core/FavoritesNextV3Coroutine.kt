/*
 * Loads the next favorites page from the given endpoint on the dependencies' dispatcher, then maps
 * it to a list UI model.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.ProductWithLinkBaseResponse
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.shop.pager.favorites.FavoritesViewModel

suspend fun FavoritesViewModel.executeFavoritesNextV3(endpoint: String): Result<ListUIModel<Product>> {
    val result = withContext(dependencies.dispatcher) { dependencies.favoritesNext(endpoint) }
    // Data wins even if a throwable is set, and must be a ProductWithLinkBaseResponse or the cast
    // throws; with neither, UnsupportedOperationException is the error.
    return result.data?.let { Result.Success(mapToUiModel(it as ProductWithLinkBaseResponse)) } ?: Result.Error(error = result.throwable
        ?: UnsupportedOperationException(ErrorMessages.UNSUPPORTED_OPERATION))
}
