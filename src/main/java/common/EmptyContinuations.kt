/*
 * Provides one shared zero-length array of Unit continuations that can be reused wherever an empty
 * array is needed.
 */
package common

import kotlin.coroutines.Continuation

object EmptyContinuations {
    @JvmField
    val EMPTY = arrayOf<Continuation<Unit>>()
}
