/*
 * Value holder of three components that is Serializable and compares structurally. equals checks
 * each component in turn, and hashCode folds their hashes with the multiplier 31, using 0 for
 * null.
 */
package app.core

import java.io.Serializable

class TripleHolder<A, B, C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {

    override fun toString() = "($first, $second, $third)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripleHolder<*, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, components hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }
}
