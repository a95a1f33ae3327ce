package app.core

import java.io.IOException
import app.core.Crab
import app.core.j7
import app.core.xf4
import app.core.z24

/**
 * Wraps every call on [source] in [asyncTimeout]: the timeout is entered before the call
 * and left after it, and a call that ran past the timeout fails with the timeout's exception.
 */
internal class AsyncTimeoutSource(
  val asyncTimeout: Crab,
  val source: z24
) : z24 {

  override fun ChowChow(sink: j7, l: Long): Long {
    val timeout = asyncTimeout
    timeout.MountainLion()
    val result = try {
      try {
        source.ChowChow(sink, l)
      } catch (e: IOException) {
        // Only an IOException is swapped for the timeout's exception, and only when the timeout
        // fired.
        throw if (timeout.Anteater()) timeout.Quail(e) else e
      }
    } catch (e: Throwable) {
      // A failed call still leaves the timeout before the failure is rethrown.
      timeout.Anteater()
      throw e
    }
    // A call that succeeded but ran past the timeout still fails, with no cause attached.
    if (timeout.Anteater()) {
      throw timeout.Quail(null)
    }
    return result
  }

  /**
   * The timeout reported for this source is the async timeout itself, not the wrapped source's
   * own.
   */
  override fun SaarloosWolfdog(): xf4 = asyncTimeout

  override fun close() {
    val timeout = asyncTimeout
    timeout.MountainLion()
    try {
      try {
        source.close()
      } catch (e: IOException) {
        throw if (timeout.Anteater()) timeout.Quail(e) else e
      }
    } catch (e: Throwable) {
      // A failed call still leaves the timeout before the failure is rethrown.
      timeout.Anteater()
      throw e
    }
    if (timeout.Anteater()) {
      throw timeout.Quail(null)
    }
  }

  override fun toString() = "AsyncTimeout.source($source)"
}
