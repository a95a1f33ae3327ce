/*
 * Adapts an InputStream to ByteSource. Each read checks the timeout, then copies directly into the
 * sink's writable segment and advances that segment's limit and the sink's size.
 */
package app.core

import java.io.IOException
import java.io.InputStream

class InputStreamSource(private val input: InputStream, private val timeout: Timeout) : ByteSource {
    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L

        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()

            val head = sink.writableSegment(1)

            // The copy is capped by byteCount and by the room left in the 8192-byte segment: with
            // limit 8000 and byteCount 500, at most 192 bytes are copied.
            val maxToCopy = minOf(byteCount, (8192 - head.limit).toLong()).toInt()

            val bytesRead = input.read(head.data, head.limit, maxToCopy)

            if (bytesRead == -1) {

                // At end of stream, a segment holding no unread bytes is unlinked from the sink
                // and recycled.
                if (head.pos == head.limit) {

                    sink.head = head.pop()

                    SegmentPool.recycle(head)
                }

                return -1
            }

            head.limit += bytesRead
            sink.size += bytesRead

            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }

    override fun timeout() = timeout

    override fun close() = input.close()

    override fun toString() = "source($input)"
}
