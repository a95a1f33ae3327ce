/*
 * A Unit coroutine whose job failures go to handleCoroutineException for its context; returning
 * true marks each failure handled.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException

open class ChildJobCoroutine(context: CoroutineContext, parent: Boolean) : AbstractCoroutine<Unit>(context, true, parent) {
    public override fun handleJobException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }
}
