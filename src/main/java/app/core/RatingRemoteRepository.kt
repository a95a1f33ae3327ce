/*
 * Adapts RatingApi calls to IssuesRatingApi, wrapping each call in safeApiCall. The three list
 * methods unwrap the response's inner data into Result.Success, or else return Result.Error. The
 * two rating methods return safeApiCall's result as it is.
 */
package app.core

import ru.cynetro.tons.data.model.IssueItem
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRatingRequest

class RatingRemoteRepository(
        private val ratingApi: RatingApi
) : IssuesRatingApi {

    override suspend fun getIssueReasons(): Result<List<IssueItem>> {
        val result = safeApiCall { ratingApi.getIssueReasons() }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            // When the call left neither data nor a throwable, an UnsupportedOperationException
            // with NO_DATA_MESSAGE becomes the error cause, so Error never lacks one.
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    override suspend fun getIssueCompensations(): Result<List<IssueItem>> {
        val result = safeApiCall { ratingApi.getIssueCompensations() }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    /**
     * Returned as safeApiCall produces it, without the data unwrapping the list methods do.
     */
    override suspend fun retrieveRating(ratingId: Int): Result<Rating> =
            safeApiCall { ratingApi.getOrderRating(ratingId) }

    override suspend fun getServiceReasons(): Result<List<IssueItem>> {
        val result = safeApiCall { ratingApi.getServiceIssues() }
        val data = result.data
        return if (data != null) {
            Result.Success(data.data)
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    /**
     * The request is sent as given, and the result comes back unchanged, like retrieveRating.
     */
    override suspend fun createRating(ratingId: Int, request: CreateRatingRequest): Result<Rating> =
            safeApiCall { ratingApi.postOrderRating(ratingId, request) }
}
