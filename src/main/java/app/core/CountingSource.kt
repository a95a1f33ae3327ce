/*
 * Wraps a buffered source so each chunk read is also copied into a recorder sink, and tells a
 * close listener when the stream ends badly or early. The closed flag is shared by read and close,
 * so each guarded notification happens at most once.
 */
package app.core

import java.io.IOException
import okio.Buffer
import okio.Timeout
import java.util.concurrent.TimeUnit

class CountingSource(
    val source: BufferedSource,
    val listener: CloseListener,
    val recorder: ByteSink
) : ByteSource {
    var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        val readBytes = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            // A read failure marks the stream closed and calls the listener before rethrowing.
            if (!closed) {
                closed = true
                listener.onClose()
            }
            throw e
        }
        return when (readBytes) {
            -1L -> {
                // At end of stream only the recorder is closed; the close listener is not called
                // on this path.
                if(!closed){
                    closed = true
                    recorder.close()
                }
                -1L
            }
            else -> {
                // The new bytes sit at the tail of sink: with 10 bytes already buffered and 4
                // read, bytes 10 to 13 are copied.
                sink.copyTo(recorder.buffer(), sink.size - readBytes, readBytes)
                recorder.emit()
                readBytes
            }
        }
    }

    override fun timeout(): Timeout = source.timeout()

    override fun close() {
        // The listener runs only if not yet closed and discarding the rest within 100 ms fails;
        // the source is closed either way.
        if (!closed && !Utils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true
            listener.onClose()
        }
        source.close()
    }
}
