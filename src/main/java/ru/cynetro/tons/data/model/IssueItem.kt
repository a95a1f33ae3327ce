/*
 * Issue option with a required id; requiresQuantity is nullable, so an absent value differs from
 * false.
 */
package ru.cynetro.tons.data.model

data class IssueItem(
    val id: Int,
    val name: String?,
    val icon: String?,
    val requiresQuantity: Boolean?
)
