package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

suspend fun ExecuteProductsSearchCoroutine(vm: PossibleReplacementsViewModel, params: ProductListParams?): SimpleData.SimpleResult? {
    val dependencies = vm.dependencies
    // Suspends the caller until the search finishes on customDispatcher; null params pass through
    // unchanged.
    return withContext<SimpleData.SimpleResult?>(dependencies.customDispatcher) {
        dependencies.searchProducts(params)
    }
}
