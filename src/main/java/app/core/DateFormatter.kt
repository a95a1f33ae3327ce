package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result

/** The delivery days' dates: a day's text in a pattern, and the calendar day it falls on. */
object DateFormatter {
    /** [millis] as [pattern] gives it, in the default locale and time zone. */
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** The calendar day of [millis]. */
    fun dayOfWeek(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
}

/** How many days this day lies after today: 0 today, 1 tomorrow, less than 0 before today. */
fun Calendar.map(): Int {
    fun Calendar.midnight() = (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    // Rounded, so a day of 23 or 25 hours (a clock change) still counts as one.
    return ((midnight().timeInMillis - Calendar.getInstance().midnight().timeInMillis) / 86_400_000.0).roundToInt()
}

/** Whether the day holds nothing at all ([TimeslotsPerDay.isEmpty]). */
fun TimeslotsPerDay.isEmpty(): Boolean = isEmpty

/** The result's data, as the delivery-times fetch reads it. */
fun <T> Result<T>.getData(): T? = data

/** The result's failure, as the delivery-times fetch reads it. */
fun <T> Result<T>.getThrowable(): Throwable? = throwable

/**
 * The store-info screen's request for a store's days: the store and the area ([city]) they are delivered to.
 * Typed Number, as the store-slug constructor already takes a String and an Int.
 */
fun DeliveryTimeModel(storeId: String, city: Number): DeliveryTimeModel = DeliveryTimeModel(storeId = storeId, destinationAreaId = city.toInt())
