package app.core

import okio.Buffer
import app.core.Sink
import okio.Timeout

// Sink that discards everything written to it.
internal class SkippingSink : Sink {
    override fun timeout(): Timeout = Timeout.NONE
    /**
     * Skipping consumes the bytes, so the caller's buffer is drained as after a real write.
     */
    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)
    override fun flush() {}
    override fun close() {}
}
