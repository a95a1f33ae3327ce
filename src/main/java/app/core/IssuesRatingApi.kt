package app.core

import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRatingRequest

/**
 * Each call wraps its data in Result; getCurrentRating and createRating are keyed by order id.
 */
interface IssuesRatingApi {
    suspend fun getIssues(): Result<List<IssueItem>>
    suspend fun getActualServiceIssues(): Result<List<IssueItem>>
    suspend fun getCurrentRating(orderId: Int): Result<Rating>
    suspend fun getCompensationIssues(): Result<List<IssueItem>>
    suspend fun createRating(orderId: Int, createRatingRequest: CreateRatingRequest): Result<Rating>
}
