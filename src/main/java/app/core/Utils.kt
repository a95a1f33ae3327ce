package app.core

import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Helpers the cookie and cache-control parsers share. */
object Utils {
    /** [String.format] in [Locale.US], as the header checks word their messages. */
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.US, format, *args)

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

    /**
     * Reads [source] to its end, waiting at most [timeout]; true when the end was reached, false when the time ran
     * out or the read failed. The source's own deadline is put back afterwards.
     */
    @JvmStatic
    fun discard(source: ByteSource, timeout: Int, timeUnit: TimeUnit): Boolean {
        val now = System.nanoTime()
        val sourceTimeout = source.timeout()
        val originalDuration = if (sourceTimeout.hasDeadline()) sourceTimeout.deadlineNanoTime() - now else Long.MAX_VALUE
        sourceTimeout.deadlineNanoTime(now + minOf(originalDuration, timeUnit.toNanos(timeout.toLong())))
        return try {
            val skipBuffer = okio.Buffer()
            while (source.read(skipBuffer, 8192L) != -1L) {
                skipBuffer.clear()
            }
            true
        } catch (_: IOException) {
            false
        } finally {
            if (originalDuration == Long.MAX_VALUE) {
                sourceTimeout.clearDeadline()
            } else {
                sourceTimeout.deadlineNanoTime(now + originalDuration)
            }
        }
    }
}
