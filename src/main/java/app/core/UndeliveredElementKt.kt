/*
 * Runs a handler for an undelivered element and folds any throwable the handler raises into one
 * UndeliveredElementException that callers carry across calls.
 */
package app.core

import kotlinx.coroutines.internal.UndeliveredElementException

fun <E> handleUndeliveredElement(
    handler: (E) -> Unit,
    element: E,
    ex: UndeliveredElementException?
): UndeliveredElementException? {
    return try {
        handler(element)
        ex
    } catch (t: Throwable) {
        // undelivered element handler crashed
        if (ex === null || ex.cause == t) {
            UndeliveredElementException("Exception in undelivered element handler for $element", t)
        } else {
            ex.addSuppressed(t)
            ex
        }
    }
}
