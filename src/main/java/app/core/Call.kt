/*
 * Declares an HTTP call over OkHttp requests that runs synchronously or enqueued, plus a factory
 * that makes one per request.
 */
package app.core
import okhttp3.Request
import okhttp3.Response

interface Call : Cloneable {

    fun request(): Request
    fun execute(): Response
    fun enqueue(callback: Callback)
    fun cancel()
    fun Goose(): Boolean

    interface Factory {
        fun newCall(request: Request): Call
    }
}
