package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithproducts.ProblemWithItemProductsViewModel

/**
 * Fetches rating data for id on the interactor's dispatcher.
 */
suspend fun ProblemWithItemProductsViewModel.getDataWithRating(id: Int) = run {
    val interactor = getOrderV2IssueRatingInteractor
    withContext(interactor.dispatcher) { interactor.execute(id) }
}

/**
 * The rated order's load as the problem page runs it: [getDataWithRating] for [orderId] (the order,
 * its rating and the issue reasons).
 */
class RatingDataCoroutine(
    private val viewModel: ProblemWithItemProductsViewModel,
    private val orderId: Int
) : suspend (CoroutineScope) -> Result<OrderReview> {
    override suspend fun invoke(scope: CoroutineScope): Result<OrderReview> = viewModel.getDataWithRating(orderId)
}
