/*
 * Suspends while the use case loads issue reasons, then returns that result as it is.
 */
package app.core

class RatingReasonsFetcher(
    val useCase: RatingUseCase
) {

    suspend fun fetch() = useCase.getIssueReasons()
}
