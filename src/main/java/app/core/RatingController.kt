package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRatingRequest

/**
 * Holds the rating API and the dispatcher its calls run on.
 */
class RatingController(
    val ratingRepository: IssuesRatingApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The rating API (CreateRatingCoroutine calls it so). */
    val api: IssuesRatingApi get() = ratingRepository

    /** Sends the model's fields as the rating of its order. */
    suspend fun createRating(model: RatingUseCaseModel): Result<Rating> =
        ratingRepository.createRating(
            model.orderId,
            CreateRatingRequest(
                model.grade,
                model.comment,
                model.ratingIssueCompensationId,
                model.serviceIssueIds,
                model.ratingLineItemIssuesAttributes
            )
        )
}
