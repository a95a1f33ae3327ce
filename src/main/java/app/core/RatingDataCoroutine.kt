package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

/**
 * Fetches rating data for id on the interactor's dispatcher.
 */
suspend fun ProblemWithItemProductsViewModel.getDataWithRating(id: Int) = run {
    val interactor = getOrderV2IssueRatingInteractor
    withContext(interactor.dispatcher) { interactor.execute(id) }
}
