package app.core

/**
 * preferences may be null, so every user must handle its absence.
 */
class RatingRepositoryHolder(
        val ratingRepository: IssuesRatingApi,
        val preferences: Preferences?
)
