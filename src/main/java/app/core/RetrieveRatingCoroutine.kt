/*
 * Suspend task that returns the holder's ratingRepository.retrieveRating result for the stored id.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RetrieveRatingCoroutine(
    @JvmField val holder: RatingRepositoryHolder,
    @JvmField val id: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = holder.ratingRepository.retrieveRating(id)
}
