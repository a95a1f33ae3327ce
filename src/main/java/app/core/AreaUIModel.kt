/*
 * Area item for the UI, with an optional id defaulting to null.
 */
package app.core

data class AreaUIModel(
    val id: Int? = null,
    val isGovernorate: Boolean,
    val title: String
)
