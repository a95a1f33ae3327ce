package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.Rating
import ru.cynetro.tons.data.model.base.Result

/**
 * Groups the rating API with the dispatcher its calls run on.
 */
class RatingRepositoryHolder(
        val ratingRepository: IssuesRatingApi,
        val dispatcher: CoroutineDispatcher
) {
    /** The rating already given to the order with this id (RetrieveRatingCoroutine). */
    suspend fun retrieveRating(ratingId: Int) = coroutineScope(RetrieveRatingCoroutine(this, ratingId)) as Result<Rating>
}
