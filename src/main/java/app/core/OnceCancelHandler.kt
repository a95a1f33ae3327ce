/*
 * Wraps a callback that takes a cause as a completion handler. Both handle and invoke go through
 * one compare-and-set on a volatile int, so only the caller that flips it from 0 to 1 runs the
 * callback, even when calls are concurrent.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

// Passes the cause on to the wrapped handler only on the first call.
internal class OnceCancelHandler(private val handler: (Throwable?) -> Unit) : CompletionHandlerBase() {
    /**
     * Stays 0 until the callback has run, then becomes 1; the field updater requires a volatile
     * int.
     */
    @Volatile
    private var _invoked = 0

    override fun handle(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(cause)
        }
    }

    override fun invoke(cause: Throwable?) {
        handle(cause)
    }

    companion object {
        /**
         * The updater is bound to the field by its name string, so renaming _invoked makes this
         * fail when the class is initialised.
         */
        private val invokedUpdater: AtomicIntegerFieldUpdater<OnceCancelHandler> =
            AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
    }
}
