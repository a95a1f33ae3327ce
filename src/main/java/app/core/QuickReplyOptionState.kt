/*
 * Immutable quick reply option with an id, text and optional color.
 */
package app.core

data class QuickReplyOptionState(
    val id: String = "",
    val text: String = "",
    val color: Int? = null
)
