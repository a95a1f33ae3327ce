package app.core

import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

/**
 * Only forwards params to the model and collects nothing itself.
 */
suspend fun collectSearchEvents(model: PossibleReplacementsViewModel, params: ProductListParams) {
    model.updateParams(params)
}
