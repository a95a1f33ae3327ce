/*
 * Rejects any edit whose resulting text would exceed the allowed integer or fractional digit
 * counts.
 */
package app.core

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {
    /**
     * Alternatives are digits with an optional fraction, empty text, or a lone dot; with (3,2),
     * "12.34" passes but "12.345" fails.
     */
    private val pattern = Pattern.compile("[0-9]{0," + digitsBefore + "}+((\\.[0-9]{0," + digitsAfter + "})?)||(\\.)?")
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the text as it would be after the edit, so the whole value is checked rather than
        // just the inserted part.
        val input = dest.replaceRange(dstart, dend, source)
        // Returning null keeps the edit and returning "" drops it.
        return if (pattern.matcher(input).matches()) null else ""
    }
}
