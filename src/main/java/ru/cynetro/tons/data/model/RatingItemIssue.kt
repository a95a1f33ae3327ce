/*
 * Issues reported for one grocer line item, grouped under that item's id.
 */
package ru.cynetro.tons.data.model

data class RatingItemIssue(
    val grocerLineItemId: Int?,
    val lineItemIssues: List<RatingItemIssueAttribute>?
)
