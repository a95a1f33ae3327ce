package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Carries the rating repository and its dispatcher together as one constructor argument.
 */
class RatingDependencies(val ratingRepository: IssuesRatingApi, val dispatcher: CoroutineDispatcher) {
    /** The compensations a customer can pick for a problem, loaded on the dispatcher. */
    suspend fun getCompensations() = withContext(dispatcher) { issueCompensations() }

    /** The compensations, through IssueCompensationsContinuation. */
    suspend fun issueCompensations() = IssueCompensationsContinuation(this).invokeSuspend()
}
