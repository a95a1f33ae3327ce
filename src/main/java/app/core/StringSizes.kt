package app.core

/**
 * Capacity for a StringBuilder that will hold s and extra more characters.
 */
object StringSizes {
    @JvmStatic
    fun capacityFor(s: String, extra: Int): Int = s.length + extra
}
