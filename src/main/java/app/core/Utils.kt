package app.core

import java.util.TimeZone

/** Helpers the cookie and cache-control parsers share. */
object Utils {
    @JvmField
    val UTC: TimeZone = TimeZone.getTimeZone("GMT")

    /**
     * Reads a number of seconds; a negative number gives 0, one past Int range gives
     * Int.MAX_VALUE, and text that is no number gives [defaultValue].
     */
    @JvmStatic
    fun parseSeconds(value: String?, defaultValue: Int): Int {
        val seconds = value?.toLongOrNull() ?: return defaultValue
        return seconds.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }

    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> =
        java.util.Collections.unmodifiableList(listOf(*elements))

    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> =
        java.util.Collections.unmodifiableList(ArrayList(list))
}
