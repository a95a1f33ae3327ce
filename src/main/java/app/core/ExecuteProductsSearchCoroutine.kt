/*
 * Runs a store product search for the possible-replacements view model through its store
 * dependencies and returns the repository's result unchanged.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

suspend fun ExecuteProductsSearchCoroutine(vm: PossibleReplacementsViewModel, params: ProductListParams): Result<StoreProductBaseResponse> {
    // The context and the repository both come from this one dependencies object, so replacing it
    // changes both where and how the search runs.
    val dependencies = vm.storeDependencies
    // Suspends the caller until the search finishes on the dependencies' dispatcher.
    return withContext(dependencies.preferences) {
        dependencies.storesRepository.retrieveStoreProductsBySearch(params)
    }
}
