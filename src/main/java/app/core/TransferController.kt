/*
 * Declares the steps of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers and body, and cancelling.
 */
package app.core

import okhttp3.Response
import okhttp3.internal.connection.RealConnection
import okio.Sink
import okhttp3.Request
import okio.Source

interface TransferController {
  fun createRequestBody(request: Request, contentLength: Long): Sink

  fun finishRequest()

  fun flushRequest()

  fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

  fun openResponseBody(response: Response): Source

  fun cancel()

  fun reportedContentLength(response: Response): Long

  fun connection(): RealConnection?

  fun writeRequestHeaders(request: Request)
}
