package app.core
import okio.Buffer as Buffer3
import okio.Timeout as IoTimeout

import java.io.Closeable
import java.io.Flushable

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
    /**
     * byteCount is a Long, so one write may exceed Int range.
     */
    fun write(source: Buffer3, byteCount: Long)

    override fun flush()

    /** Returns the timeout for this sink. */
    fun timeout(): IoTimeout

    override fun close()
}
