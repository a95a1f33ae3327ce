/*
 * Loads an order and the rating issue reasons at the same time and joins them into one Result.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

class OrderWithIssuesRatingFetcher(
    private val getOrderV2WithIssues: ChatComponents,
    private val orderId: Int
) {
    suspend fun fetch(): Result<Pair<OrderV2, List<IssueItem>>> = coroutineScope {
        val orderV2Deferred = async { getOrderV2WithIssues.orderRequestUseCase(orderId) }
        val issueReasonsDeferred = async { RatingReasonsFetcher(getOrderV2WithIssues.ratingUseCase).fetch() }
        // Both requests start before either is awaited, so they run concurrently. If one throws,
        // coroutineScope cancels the other.
        val orderV2Result = orderV2Deferred.await()
        val issueReasonsResult = issueReasonsDeferred.await()
        // Success needs both data values to be non-null. Otherwise an Error is built from
        // getErrorOrDefault over both results; for example, an order with no reasons still gives
        // an Error.
        orderV2Result.data?.let { orderV2 ->
            issueReasonsResult.data?.let { issueReasons ->
                Result.Success(Pair(orderV2, issueReasons))
            }
        } ?: Result.Error<Pair<OrderV2, List<IssueItem>>>(throwable = getErrorOrDefault(orderV2Result, issueReasonsResult))
    }
}
