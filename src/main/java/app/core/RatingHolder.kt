package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Groups the rating API with its dispatcher.
 */
class RatingHolder(
    val ratingRepository: IssuesRatingApi,
    val dispatcher: BaseDispatcher
) {
    /** The service problems a customer can report about an order. */
    suspend fun serviceReasons() = ratingRepository.getServiceReasons()
}
