/*
 * Holds one rating for an order: its id and grade, plus an optional comment, a compensation id,
 * service issue ids and line-item issue entries.
 */
package app.core

import ru.cynetro.tons.data.request.CreateRatingRequest

data class RatingUseCaseModel(
    val orderId: Int,
    val grade: Int,
    val comment: String? = null,
    val ratingIssueCompensationId: Int? = null,
    val serviceIssueIds: List<Int>? = null,
    val ratingLineItemIssuesAttributes: List<CreateRatingRequest.CreateRatingItemIssue>? = null
) {
    /** The order the rating is for. */
    val id: Int get() = orderId

    /** The stars given. */
    val rating: Int get() = grade
}
