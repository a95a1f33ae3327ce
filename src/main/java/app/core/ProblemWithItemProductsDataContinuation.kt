/*
 * Fetches an order and its issue items for the given id with an OrderWithIssuesRatingFetcher,
 * returning them as a Result of a pair. The repository is the view model's chatComponents, and the
 * scope argument is unused.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemWithItemProductsDataContinuation(
    val viewModel: ProblemWithItemProductsViewModel,
    val id: Int
) : suspend (CoroutineScope) -> Result<Pair<OrderV2, List<IssueItem>>> {
    override suspend fun invoke(scope: CoroutineScope): Result<Pair<OrderV2, List<IssueItem>>> {
        val repository = viewModel.chatComponents
        // The fetch runs on the repository's dispatcher.
        return withContext(repository.dispatcher) { OrderWithIssuesRatingFetcher(repository, id).fetch() }
    }
}
