package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

class ProblemWithItemProductsDataContinuation(
    val viewModel: ProblemWithItemProductsViewModel,
    val id: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.problemProductsRepository
        // The fetch runs on the repository's dispatcher, and the result is returned untyped.
        return withContext(repository.dispatcher, OrderWithIssuesRatingFetcher(repository, id))
    }
}
