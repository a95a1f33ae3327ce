package app.core

import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRatingRequest

/**
 * Each call wraps its data in Result; retrieveRating and createRating are keyed by order id.
 */
interface IssuesRatingApi {
    suspend fun getIssueReasons(): Result<List<IssueItem>>
    suspend fun getServiceReasons(): Result<List<IssueItem>>
    suspend fun retrieveRating(ratingId: Int): Result<Rating>
    suspend fun getIssueCompensations(): Result<List<IssueItem>>
    suspend fun createRating(ratingId: Int, request: CreateRatingRequest): Result<Rating>
}
