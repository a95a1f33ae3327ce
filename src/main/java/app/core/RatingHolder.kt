package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups the rating API with its dispatcher.
 */
class RatingHolder(
    val ratingRepository: IssuesRatingApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The service problems a customer can report about an order. */
    suspend fun serviceReasons() = ratingRepository.getServiceReasons()
}
