package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class rl3(
    completion: Continuation<Any?>?
) : q1(completion) {
    init {
        if (completion != null) {
            // A completion with any other context is rejected, because context below always
            // reports EmptyCoroutineContext.
            require(completion.context === EmptyCoroutineContext) { "Coroutines with " +
                    "restricted suspension must have EmptyCoroutineContext" }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
