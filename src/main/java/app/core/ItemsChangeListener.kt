/*
 * Callbacks for HTTP/2 stream events, keyed by stream id: request headers, response headers, data
 * and resets. DEFAULT is a shared IgnoringHttp2Listener instance.
 */
package app.core

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header

interface ItemsChangeListener {

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        @JvmField
        val DEFAULT: ItemsChangeListener = IgnoringHttp2Listener()
    }
}
