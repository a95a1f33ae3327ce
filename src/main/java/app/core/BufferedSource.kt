/*
 * Declares a buffered byte source that is also a ReadableByteChannel, built on okio's Buffer,
 * Options and ByteString, which is imported here as Buffer2. Members cover fixed-width and decimal
 * reads, searching, peeking, skipping and draining into streams or sinks. Those marked with
 * EOFException report running out of bytes that way, while request and exhausted answer with a
 * Boolean.
 */
package app.core
import okio.Buffer
import okio.ByteString as Buffer2
import okio.Options

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : ByteSource, ReadableByteChannel {

    fun exhausted(): Boolean

    /**
     * Unlike request, a shortfall here surfaces as an EOFException rather than a false result.
     */
    @Throws(EOFException::class)
    fun require(byteCount: Long)

    fun request(byteCount: Long): Boolean

    @Throws(EOFException::class)
    fun readByte(): Byte

    @Throws(EOFException::class)
    fun readInt(): Int

    @Throws(EOFException::class)
    fun readLong(): Long

    @Throws(EOFException::class)
    fun readShort(): Short

    @Throws(EOFException::class)
    fun readDecimalLong(): Long

    fun skip(byteCount: Long)

    @Throws(EOFException::class)
    fun readByteString(byteCount: Long): Buffer2

    @Throws(EOFException::class)
    fun readByteArray(byteCount: Long): ByteArray

    fun indexOf(bytes: Buffer2): Long

    fun indexOfElement(targetBytes: Buffer2): Long

    fun rangeEquals(offset: Long, bytes: Buffer2): Boolean

    @Throws(EOFException::class)
    fun readFully(sink: ByteArray)

    @Throws(EOFException::class)
    fun readFully(sink: Buffer, byteCount: Long)

    fun select(options: Options): Int

    @Throws(EOFException::class)
    fun readUtf8Line(): String?

    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String

    fun readString(charset: Charset): String

    fun peek(): BufferedSource

    fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long

    fun getBuffer(): Buffer

    fun readAll(sink: Sink): Long

    fun inputStream(): InputStream

    fun internalBuffer(): Buffer
}
