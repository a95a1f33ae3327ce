/*
 * Holds a cookie's attributes as immutable values, compares and hashes them over all nine fields,
 * and renders them back as name=value followed by attribute pairs. The companion parses an expiry
 * date: indexOfDelimiter splits the text into runs of date characters, and parseExpiration tests
 * each run against the time, day, month and year patterns in that order. It then widens two-digit
 * years, validates every field and converts the result to UTC epoch milliseconds.
 */
package app.core

import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

class Cookie private constructor(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val persistent: Boolean,
    val hostOnly: Boolean
) {
    companion object {
        @JvmField
        val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

        /**
         * Case-insensitive month prefix; the trailing .* lets full names such as June match. The
         * month number comes from where the prefix sits in this pattern's source text, so the
         * order and spacing of the alternatives must not change.
         */
        @JvmField
        val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

        /**
         * One or two digits, tried before the year pattern, so the first short number in the text
         * becomes the day.
         */
        @JvmField
        val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

        /**
         * Each pattern allows trailing non-digits so that matches() can cover the whole token
         * region.
         */
        @JvmField
        val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

        /**
         * Returns the index of the first character in [startIndex, endIndex) that is a date character,
         * or, when [invert] is set, the first one that is not.
         */
        @JvmStatic
        fun indexOfDelimiter(headerLine: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
            var token = startIndex
            while (token < endIndex) {
                val c = headerLine[token]
                // Control characters other than tab, non-ASCII characters, digits, letters and
                // colon count as date characters; spaces, commas and other punctuation separate
                // tokens.
                val dateCharacter =
                    c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // With invert false this stops at the first date character, and with invert true
                // at the first delimiter; endIndex means none was found.
                if (dateCharacter == !invert) {
                    return token
                } else {
                    token++
                }
            }
            return endIndex
        }

        @JvmStatic
        fun parseExpiration(headerLine: String, startIndex: Int, endIndex: Int): Long {
            val indexOfDelimiter = indexOfDelimiter(headerLine, startIndex, endIndex, false)
            val matcher = TIME_PATTERN.matcher(headerLine)
            var hour = -1
            var minute = -1
            var second = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1

            var end: Int
            var token = indexOfDelimiter
            while (token < endIndex) {
                // end is the first delimiter after the token, so [token, end) is one run of date
                // characters.
                end = indexOfDelimiter(headerLine, token + 1, endIndex, true)
                matcher.region(token, end)
                // Each field is set at most once. For "Wed, 09 Jun 2021 10:18:14 GMT": Wed matches
                // nothing, 09 sets the day, Jun sets the month, 2021 becomes the year because the
                // day is already set, and 10:18:14 sets the time.
                if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(MONTH_PATTERN).matches()) {
                    // The lowercase prefix's offset in the pattern source, divided by 4, gives a
                    // 1-based month: jan sits at offset 5, and 5/4 = 1; dec sits at 49, and 49/4 =
                    // 12.
                    month = MONTH_PATTERN.pattern().indexOf(matcher.group(1).lowercase(Locale.US), 0, false) / 4
                } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
                    year = matcher.group(1).toInt()
                }
                token = indexOfDelimiter(headerLine, end + 1, endIndex, false)
            }
            // Two-digit years are widened: 70..99 become 1970..1999 (94 gives 1994), and 0..69
            // become 2000..2069 (21 gives 2021).
            if (70 <= year && 99 >= year) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // A field still at -1 was never found; any missing or out-of-range field throws
            // IllegalArgumentException.
            require(year >= 1601)
            require(month != -1)
            require((dayOfMonth in 1..31))
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(Utils.UTC)
            // Non-lenient mode makes an impossible date such as 31 Feb throw when the time is
            // computed, instead of rolling it over.
            calendar.setLenient(false)
            // The raw numbers are the Calendar fields YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
            // MINUTE, SECOND and MILLISECOND; MONTH is zero-based, hence month - 1.
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(5, dayOfMonth)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            calendar.set(14, 0)
            return calendar.getTimeInMillis()
        }
    }

    override fun equals(other: Any?): Boolean =
        other is Cookie &&
            other.name == name &&
            other.value == value &&
            other.expiresAt == expiresAt &&
            other.domain == domain &&
            other.path == path &&
            other.secure == secure &&
            other.httpOnly == httpOnly &&
            other.persistent == persistent &&
            other.hostOnly == hostOnly

    @IgnoreJRERequirement
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + secure.hashCode()
        result = 31 * result + httpOnly.hashCode()
        result = 31 * result + persistent.hashCode()
        result = 31 * result + hostOnly.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(this@Cookie.name)
        builder.append('=')
        builder.append(this@Cookie.value)
        if (this@Cookie.persistent) {
            // A persistent cookie whose expiry is Long.MIN_VALUE is written as max-age=0 instead
            // of as a date.
            if (this@Cookie.expiresAt == Long.MIN_VALUE) {
                builder.append("; max-age=0")
            } else {
                builder.append("; expires=")
                builder.append(HttpDate.STANDARD_DATE_FORMAT.get().format(Date(this@Cookie.expiresAt)))
            }
        }
        // Host-only cookies leave out the domain attribute.
        if (!this@Cookie.hostOnly) {
            builder.append("; domain=")
            builder.append(this@Cookie.domain)
        }
        builder.append("; path=")
        builder.append(this@Cookie.path)
        if (this@Cookie.secure) {
            builder.append("; secure")
        }
        if (this@Cookie.httpOnly) {
            builder.append("; httponly")
        }
        return builder.toString()
    }
}
