/*
 * Finds the earliest match of any of the strings at or after the start index and returns its index
 * with the matched string's length, or null.
 */
package app.core

class IndexOfFunction(private val strings: List<String>, private val ignoreCase: Boolean) :
    (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? =
        text.findAnyOf(strings = strings, startIndex = startIndex, ignoreCase = ignoreCase)?.let {
            it.first to it.second.length
        }
}
