/*
 * Immutable button display state whose defaults are empty text, not loading and no color.
 */
package app.core

data class FormButtonState(
    val text: String = "",
    val isLoading: Boolean = false,
    val backgroundColor: Int? = null
)
