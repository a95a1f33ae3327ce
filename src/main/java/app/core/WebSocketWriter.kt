/*
 * Writes WebSocket frames to a byte sink. Control frames go straight into the sink buffer and are
 * flushed. Message frames are staged in messageBuffer, optionally compressed with per-message
 * deflate, given a 7-, 16- or 64-bit length and emitted. As a client, every frame gets a fresh
 * random 4-byte mask key and its payload is XOR-masked through maskCursor; as a server, frames go
 * out unmasked. After writeClose, closed is set and any later frame write throws IOException.
 */
package app.core

import java.io.Closeable
import java.io.IOException
import java.util.Random

class WebSocketWriter(
    val isClient: Boolean,
    val sink: ByteSink,
    val random: Random,
    val perMessageDeflate: Boolean,
    val noContextTakeover: Boolean,
    val minimumDeflateSize: Long) : Closeable {
    val messageBuffer = Buffer()
    val sinkBuffer = sink.buffer()
    var closed = false
    /**
     * One key array is reused; it is refilled with random bytes before each masked frame.
     */
    val maskKey = if (isClient) ByteArray(4) else null
    val maskCursor = if (isClient) Buffer.UnsafeCursor() else null
    var messageDeflater: MessageCompressor? = null

    /**
     * Send a close frame with optional code and `reason`.
     *
     * @param code Status code, or `0` for no code.
     * @param reason Reason for shutting down or `null`.
     */
    fun writeClose(code: Int, reason: ByteString?) {
        var payload = ByteString.EMPTY
        // With no code and no reason the payload is empty; a reason with code 0 still gets a
        // two-byte 0 written before it.
        if (code != 0 || reason != null) {
            if (code != 0) {
                val message = if (code < 1000 || code >= 5000) {
                    "Code must be in range [1000,5000): $code"
                } else if (code in 1004..1006 || code in 1015..2999) {
                    "Code $code is reserved and may not be used."
                } else {
                    null
                }
                // For example, 999 fails with the range message and 1005 with the reserved
                // message; require throws IllegalArgumentException.
                require(message == null) { message!! }
            }
            val buffer = Buffer()
            buffer.writeShort(code)

            if (reason != null) {
                buffer.write(reason)
            }
            payload = buffer.readByteString()
        }

        try {
            // 8 is the close opcode
            writeControlFrame(8, payload)
        } finally {
            // Set even when the write fails, so no frame can follow a close attempt.
            closed = true
        }
    }

    fun writeControlFrame(opcode: Int, payload: ByteString) {
        if (closed) throw IOException("closed")

        val length = payload.size.toLong()
        // 125 is the most a single length byte can hold here, so a close reason can be at most 123
        // bytes after the 2-byte code.
        require(length <= 125L) { "Payload size must be less than or equal to 125" }

        // 0x80 is the FIN flag
        sinkBuffer.writeByte(0x80 or opcode)
        if (isClient) {
            // 0x80 is the mask flag
            sinkBuffer.writeByte(0x80 or length.toInt())

            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (length > 0L) {
                val payloadStart = sinkBuffer.size
                sinkBuffer.write(payload)

                // Masking starts at payloadStart, so only the payload just written is changed, not
                // the header or the key.
                sinkBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(payloadStart)
                toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        } else {
            sinkBuffer.writeByte(length.toInt())
            sinkBuffer.write(payload)
        }

        sink.flush()
    }

    /**
     * Send a message frame with `data`.
     */
    fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
        if (closed) throw IOException("closed")

        messageBuffer.write(data)

        var b0 = 0x80 or formatOpcode
        // Only messages of at least minimumDeflateSize bytes are compressed; smaller ones go out
        // raw even with deflate enabled.
        if (perMessageDeflate && data.size >= minimumDeflateSize) {
            val messageDeflater = this.messageDeflater ?: MessageCompressor(noContextTakeover).also {
                this.messageDeflater = it
            }
            val buffer = messageBuffer
            // Output from the previous message must already be drained.
            require(messageDeflater.deflatedBytes.size == 0L)
            if (messageDeflater.noContextTakeover) {
                // With no context takeover, each message is compressed independently of the ones
                // before it.
                messageDeflater.deflater.reset()
            }
            messageDeflater.deflaterSink.write(buffer, buffer.size)
            messageDeflater.deflaterSink.flush()

            val deflatedBytes = messageDeflater.deflatedBytes
            // Strip a trailing empty deflate block, or else append a zero byte.
            if (deflatedBytes.rangeEquals(deflatedBytes.size - EMPTY_DEFLATE_BLOCK.size, EMPTY_DEFLATE_BLOCK)) {
                // The flushed output ends in an empty block; its 4 trailing bytes are cut off by
                // shrinking the buffer.
                val newSize = deflatedBytes.size - 4
                val cursor = Buffer.UnsafeCursor()
                deflatedBytes.readAndWriteUnsafe(cursor)
                cursor.use { it.resizeBuffer(newSize) }
            } else {
                deflatedBytes.writeByte(0)
            }
            // The deflater write drained messageBuffer, so the compressed bytes now replace the
            // raw ones.
            buffer.write(deflatedBytes, deflatedBytes.size)

            // 0x40 is the RSV1 flag marking a compressed message
            b0 = b0 or 0x40
        }

        val dataSize = messageBuffer.size
        sinkBuffer.writeByte(b0)
        var b1 = 0
        if (isClient) {
            b1 = b1 or 0x80
        }
        when {
            // For example, 100 bytes gives a single length byte of 100, 300 bytes gives 126 then
            // 0x012C, and 70000 bytes gives 127 then eight bytes.
            dataSize <= 125L -> {
                sinkBuffer.writeByte(b1 or dataSize.toInt())
            }
            dataSize <= 0xffffL -> {
                sinkBuffer.writeByte(b1 or 126)
                sinkBuffer.writeShort(dataSize.toInt())
            }
            else -> {
                sinkBuffer.writeByte(b1 or 127)
                // Big-endian 64-bit length written straight into the tail segment
                val segment = sinkBuffer.writableSegment(8)
                val bytes = segment.data
                var limit = segment.limit
                bytes[limit++] = (dataSize ushr 56 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 48 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 40 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 32 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 24 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 16 and 0xffL).toByte()
                bytes[limit++] = (dataSize ushr 8 and 0xffL).toByte()
                bytes[limit++] = (dataSize and 0xffL).toByte()
                segment.limit = limit
                // Writing into the segment directly skips the buffer's size tracking, so the size
                // is raised by hand.
                sinkBuffer.size += 8L
            }
        }

        if (isClient) {
            random.nextBytes(maskKey!!)
            sinkBuffer.write(maskKey)

            if (dataSize > 0L) {
                // Masks the whole staged payload in place from offset 0 before it moves to the
                // sink.
                messageBuffer.readAndWriteUnsafe(maskCursor!!)
                maskCursor.seek(0L)
                toggleMask(maskCursor, maskKey)
                maskCursor.close()
            }
        }

        // Drains messageBuffer, so the next message starts with an empty buffer.
        sinkBuffer.write(messageBuffer, dataSize)

        // emit hands the buffered bytes to the sink without the flush that control frames get.
        sink.emit()
    }

    override fun close() {
        // Releases only the deflater; the sink is not closed here.
        messageDeflater?.deflaterSink?.close()
    }
}
