/*
 * Finds the first of the given characters at or after the start index. Returns that index paired
 * with length 1, or null when none occurs.
 */
package app.core

class CharIndexFinder(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {

    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val i = sequence.indexOfAny(chars, startIndex, ignoreCase)
        return if (i < 0) null else Pair(i, 1)
    }
}
