/*
 * A hand-written continuation that runs a suspend block once under the given completion.
 */
package app.core

import kotlin.coroutines.Continuation

class SuspendBlockRunner(
    completion: Continuation<Any?>,
    @JvmField val block : suspend () -> Any?
) : RestrictedContinuation(completion) {
    // 0: not started, 1: block running, 2: completed
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // getOrThrow rethrows any failure passed in before the block starts.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                label = 2
                // The block's resumed value becomes this step's result; a failure is thrown
                // instead.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
}
