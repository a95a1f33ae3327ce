/*
 * Job node passing each received cause, possibly null, to the callback.
 */
package app.core

class ThrowableCallbackHandler(val callback: (Throwable?) -> Unit) : JobNode() {
    override fun invoke(cause: Throwable?) {
        callback(cause)
    }
}
