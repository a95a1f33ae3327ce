/*
 * Loads compensations, a rating and service reasons in parallel on their own dispatchers, then
 * builds display items: a heading, the rating's flagged service issues and an experience summary.
 * If any result lacks data, one combined error is returned instead.
 */
package app.core

import com.tons.consumer.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.getErrorOrDefault

internal suspend fun getRatingAndServices(
    renderDependencies: RenderDependencies,
    ratingId: Int,
) = coroutineScope {
    val ratingDependencies = renderDependencies.ratingDependencies
    val ratingRepositoryHolder = renderDependencies.ratingRepositoryHolder
    val ratingHolder = renderDependencies.ratingHolder

    // The three async blocks start together; coroutineScope cancels the others if one throws, and
    // waits for all of them before returning.
    val compensationContinuation = async {
        withContext(ratingDependencies.dispatcher) {
            ratingDependencies.issueCompensations()
        }
    }
    val ratingContinuation = async {
        withContext(ratingRepositoryHolder.dispatcher) {
            ratingRepositoryHolder.retrieveRating(ratingId = ratingId)
        }
    }
    val serviceReasonsContinuation = async {
        withContext(ratingHolder.dispatcher) {
            ratingHolder.serviceReasons()
        }
    }

    val ratingResult = ratingContinuation.await()
    val serviceReasonsResult = serviceReasonsContinuation.await()
    val compensationResult = compensationContinuation.await()

    val compensationData = compensationResult.data
    val ratingData = ratingResult.data
    val serviceReasonsData = serviceReasonsResult.data
    // One missing piece fails the whole result; getErrorOrDefault chooses the error from all three
    // results.
    if (compensationData == null || ratingData == null || serviceReasonsData == null) {
        Result.Error(
            throwable = getErrorOrDefault(
                ratingResult,
                serviceReasonsResult,
                compensationResult
            )
        )
    } else {
        val ratingItems = arrayListOf<ValueProvider>().apply {
            add(RatingItem(R.string.order_rating_compensation_your_issues))
            // A HashSet drops duplicate issue ids, so each counts once in both the filter and
            // problemsCount; a null id list leaves it empty.
            val serviceIssueIds = HashSet<Int>()
            ratingData.serviceIssueIds?.let { serviceIssueIds.addAll(it) }
            val ratingReasons = serviceReasonsData.filter { serviceIssueIds.contains(it.id) }
            addAll(ratingReasons.map { IssueListItem(it) })
            // The last compensation whose id matches the rating's chosen compensation, if any
            val selectedCompensation = compensationData.lastOrNull {
                val compensationId = ratingData.ratingIssueCompensationId
                compensationId != null && it.id == compensationId
            }
            add(
                ExperienceModel(
                    comment = ratingData.comment,
                    compensation = selectedCompensation?.name,
                    problemsCount = (serviceIssueIds.size + (ratingData.ratingLineItemIssues?.sumBy {
                        it.lineItemIssues?.size ?: 0
                    } ?: 0)).toLong()
                )
            )
        }
        Result.Success(data = ratingItems)
    }
}
