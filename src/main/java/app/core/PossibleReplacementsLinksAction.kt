/*
 * Handles a product response: stores its next link on the view model, then shows the mapped
 * results with a flag saying whether another page exists.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class PossibleReplacementsLinksAction(
    val model: PossibleReplacementsViewModel,
    val params: ProductListParams
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        data as StoreProductBaseResponse

        // A missing or empty next link gives false.
        val hasNext = data.links?.next?.toString()?.isNotEmpty() ?: false
        model.nextLink = data.links?.next
        PossibleReplacementsViewModel.showResult(
            model,
            PossibleReplacementsViewModel.mapResponse(model, data, params),
            hasNext
        )
    }
}
