package app.core

/** Tells whether a string is a decimal number as Java reads one (sign, digits, point, exponent). */
object NumericInput {
    private val decimal = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?[fFdD]?")

    @JvmStatic
    fun isValid(text: String): Boolean = decimal.matches(text)
}
