/*
 * Drives a suspend lambda with a receiver through a state machine keyed on label. Each step first
 * rethrows a failed Result, and any resume after step 1 raises an error.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.throwOnFailure

/**
 * Runs [block] on [receiver] on the first resume and returns the result on the second.
 */
internal class CoroutineBlockWrapper(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : ContinuationImpl(completion, context) {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                // Set before the call so that when the block suspends and later resumes this
                // continuation, the next invokeSuspend takes step 1 instead of rerunning the
                // block.
                label = 1
                (result as Result<Any?>).throwOnFailure()
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                (result as Result<Any?>).throwOnFailure()
                result
            }
            else -> error("This coroutine had already completed")
        }
}
