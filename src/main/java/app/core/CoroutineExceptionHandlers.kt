/*
 * Hands a coroutine exception to each CoroutineExceptionHandler found by ServiceLoader, then to
 * the current thread's uncaught exception handler.
 */
package app.core

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal object CoroutineExceptionHandlers {

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable): Unit {
        handlers.forEach { handler ->
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                val currentThread = Thread.currentThread()
                // A handler that rethrows the same exception passes it on unchanged; other
                // failures are wrapped, with the original suppressed, and the loop moves on.
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                    addSuppressed(exception)
                })
            }
        }
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }

    /**
     * Loaded once, with the handler interface's class loader, when the object initializes.
     */
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
        ).iterator().asSequence().toList()
}
