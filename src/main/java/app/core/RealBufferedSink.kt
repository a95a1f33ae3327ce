/*
 * Buffers writes in memory and passes them on to a wrapped Sink. Each write method appends to
 * sinkBuffer and then calls emitCompleteSegments, which forwards only whole segments and keeps the
 * partial tail buffered. emit and flush forward everything, and flush also flushes the sink. The
 * closed flag is checked by the write, emit and flush methods, and close sets it only after trying
 * to drain the buffer and close the sink.
 */
package app.core
import okio.Buffer as Buffer3
import okio.ByteString as Buffer2

import java.nio.ByteBuffer

class RealBufferedSink(private val sink: Sink) : ByteSink {
    override fun buffer(): Buffer3 = sinkBuffer
    override fun isOpen(): Boolean = !closed

    /** Bytes written but not yet emitted to [sink]. */
    val sinkBuffer = Buffer3()

    /** true if closed */
    var closed = false

    override fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    override fun writeAll(source: ByteSource): Long {
        var totalBytesRead = 0L
        while (true) {
            // Asks for up to 8192 bytes per pass, and -1 marks the end of source; for example,
            // 20000 bytes take reads of 8192, 8192 and 3616 before -1 if each read is filled.
            val read = source.read(sinkBuffer, 8192)
            if (read == -1L) break
            totalBytesRead += read
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun write(source: Buffer3, byteCount: Long) {
        check(!closed) { "closed" }
        sinkBuffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun writeInt(i: Int): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeInt(i)
        return emitCompleteSegments()
    }
    override fun writeShort(i: Int): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeShort(i)
        return emitCompleteSegments()
    }

    override fun writeLong(v: Long): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeLong(v)
        return emitCompleteSegments()
    }

    override fun writeByte(i: Int): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeByte(i)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.write(source)
        return emitCompleteSegments()
    }

    override fun write(byteString: Buffer2): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        // Returns the number of bytes the buffer took from source, not the number forwarded to the
        // sink.
        val src = sinkBuffer.write(source)
        emitCompleteSegments()
        return src
    }

    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeUtf8(string, beginIndex, endIndex)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): ByteSink {
        check(!closed) { "closed" }
        sinkBuffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun emit(): ByteSink {
        check(!closed) { "closed" }
        val byteCount = sinkBuffer.size
        if (byteCount > 0L) sink.write(sinkBuffer, byteCount)
        return this
    }

    override fun emitCompleteSegments(): ByteSink {
        check(!closed) { "closed" }
        // completeSegmentByteCount leaves out a partly filled last segment; with 10000 bytes
        // buffered and 8192-byte segments, 8192 are written and 1808 stay until more data, emit or
        // flush.
        val byteCount = sinkBuffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(sinkBuffer, byteCount)
        return this
    }

    override fun timeout() = sink.timeout()

    override fun flush() {
        check(!closed) { "closed" }
        val byteCount = sinkBuffer.size
        if (byteCount > 0L) sink.write(sinkBuffer, byteCount)
        sink.flush()
    }

    override fun close() {
        // A second close returns at once, without touching the sink again.
        if (closed) return

        /**
         * Emit buffered data to the underlying sink. If this fails, we still need
         * to close the sink; otherwise we risk leaking resources.
         */
        var thrown: Throwable? = null
        try {
            val byteCount = sinkBuffer.size
            if (byteCount > 0L) sink.write(sinkBuffer, byteCount)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // Keeps the first failure, so a write error wins and a later close error is dropped.
            if (thrown == null) thrown = e
        }

        // closed is set even when either step failed, so later writes fail the check instead of
        // reusing the buffer.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun toString(): String {
        return "buffer($sink)"
    }
}
