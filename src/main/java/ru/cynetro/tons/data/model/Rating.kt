/*
 * Customer rating with a grade, a comment and issue lists, where every field is nullable.
 */
package ru.cynetro.tons.data.model

data class Rating(
    val id: Int?,
    val grade: Int? ,
    val comment: String?,
    val ratingIssueCompensationId: Int?,
    val serviceIssueIds: List<Int>?,
    val ratingLineItemIssues: List<RatingItemIssue>?
)
