/*
 * Adapts an OutputStream to Sink: write copies bytes out of a segmented Buffer one head segment at
 * a time and returns each drained segment to the pool.
 */
package app.core

import java.io.IOException
import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val sinkTimeout: Timeout
) : Sink {

    @Throws(IOException::class)
    public override fun write(source: Buffer, byteCount: Long) {
        // Checks byteCount against the buffer size before any byte is written.
        checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // The timeout is checked between segment writes; a single blocking write is not
            // interrupted.
            sinkTimeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // With 100 bytes in the head and 250 remaining, 100 are written, the drained segment
            // is unlinked and recycled, and the loop continues with 150; a partly read head stays
            // in place.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        out.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout = sinkTimeout

    override fun toString() = "sink($out)"
}
