package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation that runs one step of a suspend body (invokeSuspend) each time it is resumed and,
 * once the body returns instead of suspending, releases what it intercepted and resumes its
 * completion with the outcome.
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun releaseIntercepted() {}

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        releaseIntercepted()
        completion!!.resumeWith(outcome)
    }
}
