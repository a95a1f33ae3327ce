package app.core

import kotlin.coroutines.Continuation

/**
 * Shared arrays slots hand back: EMPTY_CONTINUATIONS when no emitter waits.
 */
object SlotArrays {
    @JvmField
    val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOfNulls(0)
}
