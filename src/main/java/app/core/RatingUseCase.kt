package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds a rating API and the dispatcher its calls run on.
 */
class RatingUseCase(private val ratingRepository: IssuesRatingApi, val dispatcher: CoroutineDispatcher) {
    /** The reasons a customer can give for a problem with an item. */
    suspend fun getIssueReasons() = ratingRepository.getIssueReasons()

    /** The issue-reasons call on its own, over the rating API ([GetIssueReasonsInvoke]). */
    class GetIssueReasons(val ratingRepository: IssuesRatingApi)
}
