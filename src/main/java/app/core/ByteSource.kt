/*
 * Declares a closeable source that reads into an okio Buffer and exposes a Timeout.
 */
package app.core
import okio.Buffer as Buffer3

import java.io.Closeable
import okio.Timeout

interface ByteSource : Closeable {
    fun read(sink: Buffer3, byteCount: Long): Long
    fun timeout(): Timeout
    override fun close()
}
