package app.core

/**
 * Every field is optional; the defaults give empty text and no color or drawable overrides.
 */
data class TextCellState(
        val messageText: String = "",
        val textColor: Int? = null,
        val backgroundColor: Int? = null,
        val backgroundDrawable: Int? = null,
        /** The colour of the links in the text. */
        val linkColor: Int? = null
)
