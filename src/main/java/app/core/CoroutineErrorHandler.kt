/*
 * Coroutine exception handler that forwards each exception it is given to the supplied callback;
 * the caller passes in the context key instead of it being fixed here.
 */
package app.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
