/*
 * Rating request made of a grade plus an optional comment, compensation choice, service issue ids
 * and per-line-item issues, where each nested issue holds a reason id and a quantity.
 */
package ru.cynetro.tons.data.request

data class CreateRatingRequest(
    val grade: Int,
    val comment: String? = null,
    val ratingIssueCompensationId: Int? = null,
    val serviceIssueIds: List<Int>? = null,
    val ratingLineItemIssuesAttributes: List<CreateRatingItemIssue>? = null
) {
    /** A rating of stars alone. */
    constructor(rating: Int) : this(grade = rating)

    data class CreateRatingItemIssue(
        val grocerLineItemId: Int?,
        val lineItemIssuesAttributes: List<CreateRatingItemIssueAttribute>?
    )

    data class CreateRatingItemIssueAttribute(
        val ratingIssueReasonId: Int?,
        val quantity: Float?
    )
}
