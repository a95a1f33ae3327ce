/*
 * One issue reason for a line item, with the affected quantity as a Float.
 */
package ru.cynetro.tons.data.model

data class RatingItemIssueAttribute(
    val ratingIssueReasonId: Int?,
    val quantity: Float?
)
