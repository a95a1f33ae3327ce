package app.core

import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Writes a message's time as its receipt shows it: the date and time, short, in [locale]. */
class TimestampFormatter(private val locale: Locale = Locale.getDefault()) {
    fun format(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(date)
}
