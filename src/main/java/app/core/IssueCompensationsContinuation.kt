/*
 * Fetches issue compensations from the rating repository in the given dependencies.
 */
package app.core

class IssueCompensationsContinuation(val field: RatingDependencies) {
    suspend fun invokeSuspend() = field.ratingRepository.getIssueCompensations()
}
