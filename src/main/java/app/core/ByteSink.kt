package app.core
import okio.Buffer as Buffer3
import okio.ByteString as Buffer2

import app.core.Sink
import java.nio.channels.WritableByteChannel

/**
 * A sink that holds a buffer and writes bytes, byte strings, text and numbers to it.
 */
interface ByteSink : Sink, WritableByteChannel {
    /** Buffer with data to send when [flush] is called. */
    fun buffer(): Buffer3

    /**
     * Writes all buffered data to this sink.
     */
    override fun flush()

    /**
     * Writes complete segments to this sink. Like [flush] but weaker: this only expects to write
     * complete segments, as opposed to flushing all buffered data.
     */
    fun emitCompleteSegments(): ByteSink

    /**
     * Writes the contents of `byteString` to this sink.
     */
    fun write(byteString: Buffer2): ByteSink

    /**
     * Reads data from `source` and writes it to this sink. Returns the number of bytes read.
     */
    fun writeAll(source: ByteSource): Long

    /**
     * Writes `byteCount` bytes of `source`, starting at `offset`, to this sink.
     */
    fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    /**
     * Writes all bytes of `source` to this sink.
     */
    fun write(source: ByteArray): ByteSink

    /**
     * Encodes the characters at `beginIndex` up to `endIndex` from `string` in UTF-8 and
     * writes the resulting bytes to this sink.
     */
    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): ByteSink

    /**
     * Writes `string` into this sink in UTF-8 encoding.
     */
    fun writeUtf8(string: String): ByteSink

    /**
     * Writes one byte to this sink.
     */
    fun writeByte(b: Int): ByteSink

    /**
     * Writes a short to this sink.
     */
    fun writeShort(s: Int): ByteSink

    /**
     * Writes an integer to this sink.
     */
    fun writeInt(i: Int): ByteSink

    /**
     * Writes a long to this sink.
     */
    fun writeLong(v: Long): ByteSink

    /**
     * Writes a long to this sink in signed decimal form (i.e., as a string in base 10).
     */
    fun writeDecimalLong(v: Long): ByteSink

    /**
     * Writes any buffered segments of bytes from this buffer.
     */
    fun emit(): ByteSink
}
