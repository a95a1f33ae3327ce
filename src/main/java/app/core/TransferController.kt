package app.core

import app.core.el3
import app.core.te3
import app.core.v14
import app.core.yi3
import app.core.z24

interface TransferController {
  fun createRequestBody(request: yi3, contentLength: Long): v14

  fun finishRequest()

  fun flushRequest()

  /**
   * The result is nullable, so callers must handle receiving no header builder.
   */
  fun readResponseHeaders(expectContinue: Boolean): el3.WestHighlandTerrier?

  fun openResponseBody(response: el3): z24

  fun cancel()

  fun reportedContentLength(response: el3): Long

  fun connection(): te3?

  fun writeRequestHeaders(request: yi3)
}
