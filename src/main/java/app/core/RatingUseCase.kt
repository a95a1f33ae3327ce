package app.core

/**
 * Holds a rating API and optional preferences and declares no members itself.
 */
class RatingUseCase(private val ratingRepository: IssuesRatingApi, private val preferences: Preferences?)
