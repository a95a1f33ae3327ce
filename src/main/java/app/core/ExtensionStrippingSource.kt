/*
 * Passes bytes from a wrapped source through a private buffer. Each read tops that buffer up from
 * upstream, then copies bytes to the sink up to and including each matching prefix. After a prefix
 * it may splice in a replacement delay. request is the only place upstream bytes are pulled, and
 * read calls it before inspecting the buffer.
 */
package app.core

import java.io.IOException
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import app.core.ForwardingSource
import app.core.ByteSource as Source

/**
 * Rewrites the frame delay of each GIF Graphics Control Extension
 * whose delay low byte is below 2 to a delay of 10.
 */
internal class ExtensionStrippingSource(source: Source) : ForwardingSource(source) {

    companion object {
        @Deprecated("Avoid to spread the network bytes String functions")
        private val GRAPHIC_CONTROL_PREFIX = "0021F904".decodeHex()
    }


    /**
     * Upstream bytes not yet handed on; whatever stays here carries over into the next read call.
     */
    private val buffer = Buffer()

    /**
     * Fills the buffer to byteCount bytes. It returns true when the buffer already held enough, or
     * when upstream supplied exactly the missing delta: with 3 buffered and 5 wanted, it reads 2.
     */
    private fun request(byteCount: Long): Boolean {
        var bufferSize = buffer.size
        if (buffer.size >= byteCount) return true

        val delta = byteCount - bufferSize

        val requested = super.read(buffer, delta)
        return when {
            requested != delta -> false
            else -> true
        }
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        request(byteCount)

        // An empty buffer after the top-up means upstream is exhausted, except that a zero-length
        // request reports 0.
        if (buffer.size == 0L) return if (byteCount == 0L) 0 else -1

        var readCount = 0L
        var prefixPosition: Long
        while (true) {
            prefixPosition = -1
            do {
                // Finds the next copy of the prefix's first byte, moving past hits where the whole
                // prefix does not match.
                prefixPosition = buffer.indexOf(
                    GRAPHIC_CONTROL_PREFIX[0], prefixPosition + 1, Long.MAX_VALUE
                )
            } while (prefixPosition != -1L && (
                    !request(GRAPHIC_CONTROL_PREFIX.size.toLong()) ||
                            !buffer.rangeEquals(prefixPosition, GRAPHIC_CONTROL_PREFIX)
                    ))

            if (prefixPosition != -1L) {
                // Read up to and including the GCE prefix
                readCount += buffer.read(sink, prefixPosition + 4).coerceAtLeast(0)

                // With the prefix consumed, index 1 holds the delay low byte and index 4 the
                // terminator. The first byte is kept, the delay is written as 10 then 0, and the
                // three original bytes are skipped.
                if ((request(5) && buffer[4] == 0.toByte() && buffer[1] < 2)) {
                    sink.writeByte(buffer[0].toInt())
                    sink.writeByte(10)
                    sink.writeByte(0)
                    buffer.skip(3)
                }
            } else if (readCount < byteCount) {
                // No GCE found: read the rest of the requested bytes.
                readCount += buffer.read(sink, byteCount - readCount).coerceAtLeast(0)
                break
            } else {
                break
            }
        }

        // A pass that copied nothing reports -1, the end-of-stream value.
        return if (readCount == 0L) -1 else readCount
    }
}
