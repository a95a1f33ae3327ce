/*
 * Immutable cell state whose optional background color defaults to null.
 */
package app.core

data class TypingIndicatorCellState(
    val backgroundColor: Int? = null
)
