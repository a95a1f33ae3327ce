/*
 * Keeps ten Int slots and a bit mask of which slots have been set; copyFrom merges in only the
 * slots set in another array.
 */
package app.core

class MaskedIntArray {
    val values = IntArray(10)
    var mask = 0

    fun set(id: Int, value: Int) = apply {
        if (id < 0 || id >= values.size) return@apply
        // Ids outside 0..9 are ignored. For example, set(3, 5) stores 5 and ORs in 1 shl 3 = 8; it
        // returns this for chaining.
        mask = mask or (1 shl id)
        values[id] = value
    }

    // Value of slot 7 when it has been set, otherwise 65535.
    fun valueOrDefault() = if (mask and (1 shl 7) != 0) {
        values[7]
    } else {
        65535
    }

    fun copyFrom(other: MaskedIntArray) {
        for (id in 0 until 10) {
            if (other.mask and (1 shl id) != 0) {
                set(id, other.values[id])
            }
        }
    }

}
