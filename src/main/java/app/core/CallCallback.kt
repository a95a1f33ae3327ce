/*
 * Connects an OkHttp Call's callbacks to a suspended coroutine. A response resumes the coroutine
 * with it, and a failure resumes it with the IOException. Invoking the object with a cause cancels
 * the call.
 */
package app.core

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class CallCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, (Throwable?) -> Unit {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure raised by cancel() is not passed on, so cancelling does not show up as an
        // IOException.
        if (call.isCanceled()) return
        continuation.resumeWithException(e)
    }

    override fun invoke(cause: Throwable?) {
        // Errors from cancel() are swallowed, so invoking this never throws.
        try {
            call.cancel()
        } catch (ex: Throwable) {
        }
    }
}
