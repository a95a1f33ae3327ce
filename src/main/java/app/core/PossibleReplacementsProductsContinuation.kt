/*
 * Runs the use case's getStoreProductsNext for the store id on the view model's dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

suspend fun PossibleReplacementsViewModel.executeGetProductsV3Next(storeId: String?) = with(storesUseCase) {
    withContext(dispatcher) {
        getStoreProductsNext(storeId)
    }
}
