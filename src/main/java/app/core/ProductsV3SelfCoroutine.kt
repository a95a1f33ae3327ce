package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

/**
 * Runs the store's product listing on the dependencies' own dispatcher and returns its result.
 */
suspend fun ProductsV3SelfCoroutine(vm: PossibleReplacementsViewModel, request: ProductListParams): Result<StoreProductBaseResponse> {
    val dependencies = vm.storeDependencies

    return withContext(dependencies.preferences) { dependencies.storesRepository.retrieveStoreProductsSelf(request) }
}
