/*
 * Builds an OrderReview for one order id from three requests started as async children of the
 * given scope: the order use case, the stored rating and the issue reasons. The last two switch to
 * the dispatcher their own source provides.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class GetOrderV2IssueRatingCoroutine(
    private val dependencies: CartDependencies2,
    private val orderId: Int
) : suspend (CoroutineScope) -> Result<OrderReview> {

    // Loads the order, its rating and the issue reasons in parallel.
    override suspend fun invoke(scope: CoroutineScope): Result<OrderReview> {
        val req = scope.async { dependencies.orderRequestUseCase(orderId) }
        val ratingReq = scope.async {
            val ratingRepository = dependencies.ratingRepositoryHolder
            withContext(ratingRepository.dispatcher) { ratingRepository.retrieveRating(orderId) }
        }
        val ratingIssueReasons = scope.async {
            val ratingUseCase = dependencies.ratingUseCase
            withContext(ratingUseCase.dispatcher) { ratingUseCase.getIssueReasons() }
        }

        // Each await waits for its own request, so the result is built only after all three
        // finish.
        val orderResult = req.await()
        val ratingResult = ratingReq.await()
        val reasonsResult = ratingIssueReasons.await()
        val reqResp = orderResult.data
        val rating = ratingResult.data
        val reasons = reasonsResult.data
        // Success needs all three data values non-null; if any is null, getErrorOrDefault picks
        // the error from the three results.
        return if (reasons != null && reqResp != null && rating != null) {
            Result.Success(OrderReview(reqResp, reasons, rating))
        } else {
            Result.Error(null, getErrorOrDefault(orderResult, ratingResult, reasonsResult))
        }
    }
}
