/*
 * A base continuation for restricted-suspension coroutines. It always reports
 * EmptyCoroutineContext as its context and uses require to reject any completion carrying another
 * context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class rl3(
    completion: Continuation<Any?>?
) : BaseContinuationImpl(completion) {
    init {
        // A null completion skips the check.
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) { "Coroutines with " +
                    "restricted suspension must have EmptyCoroutineContext" }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
