/*
 * Wraps a sink and forwards write, flush and close until the first IOException. That exception
 * sets Deer and goes to Puma instead of propagating, so later calls no longer reach the delegate.
 */
package o

import java.io.IOException
import okio.Buffer
import app.core.ForwardingSink
import app.core.Sink

open class rn0(
    delegate: Sink,
    val Puma: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    var Deer = false

    override fun write(source: Buffer, byteCount: Long) {
        if (Deer) {
            // After a failure, bytes are still consumed from the source and dropped, so callers
            // see the write as done.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            Deer = true
            Puma(e)
        }
    }

    override fun flush() {
        if (Deer) return
        try {
            delegate.flush()
        } catch (e: IOException) {
            Deer = true
            Puma(e)
        }
    }

    override fun close() {
        if (Deer) return
        try {
            super.close()
        } catch (e: IOException) {
            Deer = true
            Puma(e)
        }
    }
}
