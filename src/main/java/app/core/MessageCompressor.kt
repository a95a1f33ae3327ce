/*
 * Holds an okio Buffer fed by a DeflaterSink over a raw Deflater. Passing true omits the zlib
 * header and trailer. close closes that sink so it finishes its compressed output.
 */
package app.core

import java.io.Closeable
import java.util.zip.Deflater

import okio.Buffer
import okio.DeflaterSink

class MessageCompressor(val compressed: Boolean) : Closeable {
    val buffer = Buffer()
    val deflater: Deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink: DeflaterSink = DeflaterSink(buffer, deflater)

    override fun close() {
        deflaterSink.close()
    }
}
