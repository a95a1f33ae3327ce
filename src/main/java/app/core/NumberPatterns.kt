package app.core

/**
 * Number checks on free text, such as the leading weight of a product key ("250 g").
 */
object NumberPatterns {
    private val number = Regex("[-+]?\\d*\\.?\\d+")

    fun isNumber(text: String): Boolean = number.matches(text)
}
