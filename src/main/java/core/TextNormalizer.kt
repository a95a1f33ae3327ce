package core

/**
 * Text helpers for labels shown next to prices.
 */
object TextNormalizer {
    /** Puts the separator in front of the text unless it already starts with it; blank text stays as is. */
    fun addSeparator(text: String, separator: String): String =
        if (text.isBlank() || text.startsWith(separator)) text else separator + text
}
