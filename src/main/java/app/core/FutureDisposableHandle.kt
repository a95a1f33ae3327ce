/*
 * Adapts a Future to DisposableHandle: disposing cancels the future without interrupting a running
 * task.
 */
package app.core

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

class FutureDisposableHandle(private val future: Future<*>) : DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
