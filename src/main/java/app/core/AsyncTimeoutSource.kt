package app.core

import java.io.IOException
import java.io.InterruptedIOException
import okio.AsyncTimeout
import okio.Buffer
import okio.Timeout
import okio.Source

/**
 * Wraps every call on [source] in [asyncTimeout]: the timeout is entered before the call
 * and left after it, and a call that ran past the timeout fails with the timeout's exception.
 */
internal class AsyncTimeoutSource(
  val asyncTimeout: AsyncTimeout,
  val source: Source
) : Source {

  override fun read(sink: Buffer, l: Long): Long {
    val timeout = asyncTimeout
    timeout.enter()
    val result = try {
      try {
        source.read(sink, l)
      } catch (e: IOException) {
        // Only an IOException is swapped for the timeout's exception, and only when the timeout
        // fired.
        throw if (timeout.exit()) InterruptedIOException("timeout").apply { initCause(e) } else e
      }
    } catch (e: Throwable) {
      // A failed call still leaves the timeout before the failure is rethrown.
      timeout.exit()
      throw e
    }
    // A call that succeeded but ran past the timeout still fails, with no cause attached.
    if (timeout.exit()) {
      throw InterruptedIOException("timeout")
    }
    return result
  }

  /**
   * The timeout reported for this source is the async timeout itself, not the wrapped source's
   * own.
   */
  override fun timeout(): Timeout = asyncTimeout

  override fun close() {
    val timeout = asyncTimeout
    timeout.enter()
    try {
      try {
        source.close()
      } catch (e: IOException) {
        throw if (timeout.exit()) InterruptedIOException("timeout").apply { initCause(e) } else e
      }
    } catch (e: Throwable) {
      // A failed call still leaves the timeout before the failure is rethrown.
      timeout.exit()
      throw e
    }
    if (timeout.exit()) {
      throw InterruptedIOException("timeout")
    }
  }

  override fun toString() = "AsyncTimeout.source($source)"
}
