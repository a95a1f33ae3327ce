package app.core

import kotlin.coroutines.CoroutineContext

/**
 * Interface representing a continuation after a suspension point.
 */
public interface Continuation2<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine with [result].
     */
    public fun resumeWith(result: Result<T>)
}
