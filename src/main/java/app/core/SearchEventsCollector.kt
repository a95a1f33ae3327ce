package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

/**
 * Only forwards params to the model's search and collects nothing itself.
 */
class SearchEventsCollector(private val model: PossibleReplacementsViewModel) : suspend (ProductListParams) -> Unit {
    override suspend fun invoke(params: ProductListParams) {
        model.searchProducts(params)
    }
}
