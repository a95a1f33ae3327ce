/*
 * A serializable immutable pair whose toString prints both values as (first, second).
 */
package app.core

import java.io.Serializable

data class Pair2<out A, out B>(val first: A, val second: B) : Serializable {
    override fun toString(): String = "($first, $second)"
}
