/*
 * An inclusive integer range with step 1 whose equality treats all empty ranges as equal.
 */
package app.core

class IntRangeValue(first: Int, last: Int) : IntProgressionValue(first, last, 1) {
    companion object {
        /**
         * first is greater than last, so this range is empty and equals any other empty range,
         * such as 5..2.
         */
        val Empty = IntRangeValue(1, 0)
    }

    override fun equals(other: Any?): Boolean {
        return other is IntRangeValue && (
                (this.isEmpty() && other.isEmpty()) ||
                        (first == other.first && last == other.last)
                )
    }

    override fun hashCode(): Int {
        // Empty ranges share the hash -1 to match equals; for example, 2..5 hashes to 31*2+5 = 67.
        return if (this.isEmpty()) -1 else (31 * first + last)
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun toString(): String {
        return "$first..$last"
    }
}
