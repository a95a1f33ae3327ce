package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

/**
 * Runs the product request on the interactor's own dispatcher and returns its result.
 */
suspend fun PossibleReplacementsViewModel.executeGetProductsV3Self(request: ProductListParams) = run {
    val interactor = getProductsV3SelfInteractor

    withContext(interactor.dispatcher) { interactor.execute(request) }
}
