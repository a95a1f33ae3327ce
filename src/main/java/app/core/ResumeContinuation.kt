/*
 * Label tracks progress: 0 starts block, 1 returns its outcome, and anything later fails.
 */
package app.core

import kotlin.coroutines.Continuation

/**
 * Runs [block] on [receiver] once, then hands back the result it was resumed with.
 */
class ResumeContinuation(
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : RestrictedContinuation(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            // Rethrows a start-up failure before block runs.
            result.getOrThrow()
            // Passing this as the continuation makes block resume here, landing in case 1.
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
