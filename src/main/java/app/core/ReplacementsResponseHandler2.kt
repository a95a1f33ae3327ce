/*
 * Applies a product page response to the view model: it saves the next link, then passes items
 * built from the response and the current items to updateItems. The next-page flag is true only
 * for a non-empty next link.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsViewModel

class ReplacementsResponseHandler2(val viewModel: PossibleReplacementsViewModel) : Lambda(1), Transformer<StoreProductBaseResponse, Unit> {
    override fun invoke(base: StoreProductBaseResponse) {
        val hasNextPage = base.links?.next()?.toString()?.isNotEmpty() == true
        viewModel.nextLink = base.links?.next()
        viewModel.run {
            updateItems(
                buildItems(base, items),
                hasNextPage
            )
        }
    }
}
