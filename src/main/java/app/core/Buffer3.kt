package app.core

import java.nio.ByteBuffer
import okio.Buffer
import okio.ByteString as Buffer2
import okio.Timeout

/**
 * Bytes held in memory as a [ByteSink]: what is written stays in an okio [Buffer], [size] counts it
 * and [skip] drops it.
 */
class Buffer3 : ByteSink {
    private val buffer = Buffer()

    /** The number of bytes held. */
    val size: Long
        get() = buffer.size

    /** Drops the first [byteCount] bytes held. */
    fun skip(byteCount: Long) = buffer.skip(byteCount)

    override fun buffer(): Buffer = buffer

    override fun write(source: Buffer, byteCount: Long) = buffer.write(source, byteCount)

    override fun write(src: ByteBuffer): Int = buffer.write(src)

    override fun write(byteString: Buffer2): ByteSink = apply { buffer.write(byteString) }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink =
        apply { buffer.write(source, offset, byteCount) }

    override fun write(source: ByteArray): ByteSink = apply { buffer.write(source) }

    override fun writeAll(source: ByteSource): Long {
        var total = 0L
        while (true) {
            val read = source.read(buffer, 8192)
            if (read == -1L) return total
            total += read
        }
    }

    override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink =
        apply { buffer.writeUtf8(string, beginIndex, endIndex) }

    override fun writeUtf8(string: String): ByteSink = apply { buffer.writeUtf8(string) }

    override fun writeByte(b: Int): ByteSink = apply { buffer.writeByte(b) }

    override fun writeShort(s: Int): ByteSink = apply { buffer.writeShort(s) }

    override fun writeInt(i: Int): ByteSink = apply { buffer.writeInt(i) }

    override fun writeLong(v: Long): ByteSink = apply { buffer.writeLong(v) }

    override fun writeDecimalLong(v: Long): ByteSink = apply { buffer.writeDecimalLong(v) }

    /** The bytes stay here: there is no sink behind this one to hand them to. */
    override fun emitCompleteSegments(): ByteSink = this

    override fun emit(): ByteSink = this

    override fun flush() {
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun isOpen(): Boolean = true

    override fun close() {
    }
}
