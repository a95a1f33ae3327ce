package app.core

import kotlinx.coroutines.internal.UndeliveredElementException

class UndeliveredSend<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    val onUndeliveredElement: (E) -> Unit,
) : SendContinuation<E>(element, cont) {

    override fun handleUndelivered() {
        val context = continuation.context
        // the handler's failure is reported to the continuation's context
        val exception: UndeliveredElementException? = onUndeliveredElement.callHandler(element, null)
        // A null result means the handler completed without throwing, so nothing is reported.
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }

    override fun remove(): Boolean {
        // Undelivered handling runs only when the send was removed before a receiver took it.
        if (!super.remove()) return false
        handleUndelivered()
        return true
    }
}
