/*
 * Checks the amount filter's verdicts on edits: null lets the edit through as typed, and an empty
 * string refuses it. The filter allows six whole digits and three decimal digits.
 */
package app.core

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DecimalDigitsInputFilterTest {

    private val filter = DecimalDigitsInputFilter(6, 3)

    /**
     * Simulates typing `typed` at the end of `current`.
     */
    private fun type(current: String, typed: String): CharSequence? =
        filter.filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

    @Test
    fun amountKeepsAtMostSixWholeAndThreeDecimalDigits() {
        assertNull(type("123456", ".789"))
        assertEquals("", type("123456", "7"))
        assertEquals("", type("1.234", "5"))
    }

    @Test
    fun deletingIsCheckedOnTheResultingText() {
        val current = SpannedString("12.5")
        // Removing "5" (dest range 3 to 4) from "12.5" leaves "12.", which the filter accepts.
        assertNull(filter.filter("", 0, 0, current, 3, 4))
    }
}
