package app.core

/**
 * Groups the rating API with its dispatcher and has no behavior of its own.
 */
class RatingHolder(
    val ratingRepository: IssuesRatingApi,
    val dispatcher: BaseDispatcher
)
