/*
 * Context element that wraps continuations and releases them; the companion is its context key and
 * holds a zero initialDepth constant.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface CoroutineDispatchInterceptor : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    companion object Key : CoroutineContext.Key<CoroutineDispatchInterceptor> {
        const val initialDepth: Int = 0
    }
}
