package app.core

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** The date format of HTTP headers (RFC 7231), one per thread as SimpleDateFormat is not thread-safe. */
object HttpDate {
    @JvmField
    val STANDARD_DATE_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
                isLenient = false
                timeZone = Utils.UTC
            }
    }
}
