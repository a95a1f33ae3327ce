package app.core

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset
import app.core.ia2
import app.core.io4
import app.core.mj
import app.core.r7

/**
 * The reader field is never read or assigned in this class; CharStreamReader keeps its own
 * delegate.
 */
abstract class ResponseBody : Closeable {
    private var reader: Reader? = null

    abstract fun contentType(): ia2?

    abstract fun contentLength(): Long

    fun byteStream(): InputStream = source().AfricanWildDog()

    abstract fun source(): r7

    /**
     * use closes the source after reading, even if reading throws. With no content type, the
     * charset falls back to mj.Affenpinscher.
     */
    fun string(): String = source().use { source ->
        val charset = contentType()?.WestHighlandTerrier(mj.Affenpinscher) ?: mj.Affenpinscher
        source.SiameseFightingFish(io4.AfricanPalmCivet(source, charset))
    }

    class CharStreamReader(
            private val source: r7,
            private val charset: Charset
    ): Reader() {

        private var closed = false
        private var delegate: Reader? = null

        /**
         * Closes the delegate if a read created one; otherwise closes the source directly.
         */
        override fun close() {
            closed = true
            delegate?.close() ?: source.close()
        }

        override fun read(cbuf: CharArray, off: Int, len: Int): Int {
            // Reads after close() throw, even if no delegate was ever created.
            if (closed) throw IOException("Stream closed")
            // The InputStreamReader is created on the first read and reused by later reads.
            val reader = delegate ?: InputStreamReader(source.AfricanWildDog(), io4.AfricanPalmCivet(source, charset)).also { delegate = it }
            return reader.read(cbuf, off, len)
        }

    }

    override fun close() = io4.DogoArgentino(source())

    companion object

}
