package app.core

/**
 * Carries the rating repository and preferences together as one constructor argument.
 */
class RatingDependencies(val ratingRepository: IssuesRatingApi, val preferences: BaseDispatcher) {
}
