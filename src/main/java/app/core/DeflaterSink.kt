/*
 * Compresses everything written to it with a Deflater and writes the output into the segments of a
 * buffered sink. write feeds the source buffer to the deflater one segment at a time and drains
 * the output after each one. flush forces out pending compressed bytes with a sync flush. close
 * finishes the stream, releases the deflater and closes the sink.
 */
package app.core

import java.util.zip.Deflater
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/** This sink deflates the data it writes. */
class DeflaterSink : Sink {
    /**
     * Wrapping in a buffer lets deflate write straight into its segments.
     */
    val sink: ByteSink
    val deflater: Deflater
    var closed: Boolean = false

    constructor(sink: Sink, deflater: Deflater) {
        this.sink = IoUtils.buffer(sink)
        this.deflater = deflater
    }

    override fun write(source: Buffer3, byteCount: Long) {
        // Throws if byteCount exceeds source.size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val segment = source.head!!

            // For example, with remaining 10000 and 8192 readable bytes in the head segment, 8192
            // go now and 1808 on the next pass.
            val toDeflate = Math.min(remaining, (segment.limit - segment.pos).toLong()).toInt()
            deflater.setInput(segment.data, segment.pos, toDeflate)

            // deflate returns only once the deflater needs more input, so these bytes are consumed
            // before the segment is advanced or recycled.
            deflate(false)

            source.size -= toDeflate.toLong()
            remaining -= toDeflate.toLong()
            segment.pos += toDeflate

            if (segment.pos == segment.limit) {
                source.head = segment.pop()
				SegmentPool.recycle(segment)
            }
        }
    }

    @IgnoreJRERequirement
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer()
        while (true) {
            // Output goes into the free space of the tail segment, up to its 8192-byte limit.
            val s = buffer.writableSegment(1)

            val deflated1: Int
            if (syncFlush) {
                deflated1 = deflater.deflate(
					s.data,
					s.limit,
					8192 - s.limit,
					Deflater.SYNC_FLUSH
				)
            } else {
                deflated1 = deflater.deflate(s.data, s.limit, 8192 - (s.limit))
            }

            if (deflated1 > 0) {
                s.limit += deflated1
                buffer.size += deflated1
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun flush() {
        // SYNC_FLUSH makes the deflater emit all pending output before the sink is flushed.
        deflate(true)
        sink.flush()
    }

    override fun close() {
        if (closed) return

        // Each step still runs if an earlier one fails; only the first throwable is rethrown.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so a second close returns at once.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun toString(): String = "DeflaterSink($sink)"
}
