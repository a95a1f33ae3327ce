/*
 * Holds the look of a messages divider: its text plus an optional divider colour, text colour and
 * text style, each compared, hashed and printed field by field. The companion invoke builds it
 * from the adapter's attribute names, which map in order onto the three nullable fields.
 */
package app.core

class MessagesDividerState(
    val text: String = "",
    val dividerColor: Int? = null,
    val textColor: Int? = null,
    val textStyle: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesDividerState) return false

        if (text != other.text) return false
        if (dividerColor != other.dividerColor) return false
        if (textColor != other.textColor) return false
        if (textStyle != other.textStyle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Null fields hash as 0, so a null field and a field whose value hashes to 0 contribute
        // the same amount.
        result = 31 * result + (dividerColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (textStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessagesDividerState(text=$text, dividerColor=$dividerColor, textColor=$textColor, textStyle=$textStyle)"
    }

    companion object {
        /** A state under the names the divider's adapter gives: its line's colour, its text's colour and style. */
        operator fun invoke(
            text: String = "",
            attachmentBackgroundColor: Int?,
            attachmentTintColor: Int?,
            textAppearance: Int?
        ) = MessagesDividerState(text, attachmentBackgroundColor, attachmentTintColor, textAppearance)
    }
}
