/*
 * Handles one product list response for the replacements screen by storing its next link on the
 * view model, then having the view model map the response with the request params and show it.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.data.model.params.ProductListParams
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class ReplacementsResponseHandler(
    private val model: PossibleReplacementsViewModel,
    private val params: ProductListParams
) : (StoreProductBaseResponse) -> Unit {
    override fun invoke(response: StoreProductBaseResponse) {
        model.nextLink = response.links?.next
        // The last argument is true only when a next link exists and its text is non-empty.
        PossibleReplacementsViewModel.showResult(
            model,
            PossibleReplacementsViewModel.mapResponse(model, response, params),
            !response.links?.next?.toString().isNullOrEmpty()
        )
    }
}
