package app.core

/**
 * Holds the rating API and preferences, with no behavior of its own.
 */
class RatingController(
    val ratingRepository: IssuesRatingApi,
    val preferences: Preferences
)
