/*
 * Abstract HTTP response body that exposes its content as a BufferedSource. A byte stream, a fully
 * decoded string and a lazily built character reader are all derived from that source. Subclasses
 * supply the source, content type and length, and both string() and close() close the source.
 */
package app.core

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.internal.closeQuietly
import okhttp3.internal.readBomAsCharset
import kotlin.text.Charsets
import okio.BufferedSource

abstract class ResponseBody : Closeable {
    private var reader: Reader? = null

    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    fun byteStream(): InputStream = source().inputStream()

    abstract fun source(): BufferedSource

    /**
     * use closes the source after reading, even if reading throws. With no content type, the
     * charset falls back to Charsets.UTF_8.
     */
    fun string(): String = source().use { source ->
        val charset = contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        // A byte order mark at the start overrides the chosen charset; otherwise that charset is
        // used.
        source.readString(source.readBomAsCharset(charset))
    }

    class CharStreamReader(
            private val source: BufferedSource,
            private val charset: Charset
    ): Reader() {

        private var closed = false
        private var delegate: Reader? = null

        override fun close() {
            closed = true
            // If nothing has been read, this closes the source directly. Otherwise, closing the
            // InputStreamReader also closes the source's stream.
            delegate?.close() ?: source.close()
        }

        override fun read(cbuf: CharArray, off: Int, len: Int): Int {
            if (closed) throw IOException("Stream closed")
            // The InputStreamReader is only built on the first read, so BOM detection consumes
            // bytes only then.
            val reader = delegate ?: InputStreamReader(source.inputStream(), source.readBomAsCharset(charset)).also { delegate = it }
            return reader.read(cbuf, off, len)
        }

    }

    override fun close() = source().closeQuietly()

    companion object

}
