package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups the rating API with the dispatcher its calls run on.
 */
class RatingRepositoryHolder(
        val ratingRepository: IssuesRatingApi,
        val dispatcher: CoroutineDispatcher
) {
    /** The rating already given to the order with this id. */
    suspend fun retrieveRating(ratingId: Int) = ratingRepository.retrieveRating(ratingId)
}
