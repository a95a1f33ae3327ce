/*
 * Cancels a wrapped Future, without interrupting it, when called with a non-null throwable; a null
 * throwable leaves it running.
 */
package app.core

import java.util.concurrent.Future

class CancelFutureOnCancel(private val future: Future<*>) : (Throwable?) -> Unit {
    fun onCancel(e: Throwable?) {
        if (e != null) {
            future.cancel(false)
        }
    }

    override fun invoke(p1: Throwable?) {
        if (p1 != null) {
            future.cancel(false)
        }
    }

    override fun toString() = "CancelFutureOnCancel[$future]"
}
