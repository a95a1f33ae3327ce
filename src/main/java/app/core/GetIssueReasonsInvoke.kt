/*
 * Lets the issue-reasons lookup be called like a function, going straight to the rating
 * repository.
 */
package app.core

class GetIssueReasonsInvoke(private val issuesRatingUseCase: RatingUseCase.GetIssueReasons) {
    suspend operator fun invoke() = issuesRatingUseCase.ratingRepository.getIssueReasons()
}
