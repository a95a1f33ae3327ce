/*
 * A request body whose content is written to a byte sink, with a factory that wraps a whole byte
 * array.
 */
package app.core
import okhttp3.MediaType
import okhttp3.internal.checkOffsetAndCount
import app.core.ByteSink as DataSink

abstract class BinaryRequestBody {
    abstract fun contentType(): MediaType?

    abstract fun writeTo(sink: DataSink)

    open fun contentLength(): Long = -1L

    companion object {
        /** Returns a new request body that transmits [content]. */
        @JvmStatic
        fun create(mediaType: MediaType?, content: ByteArray): BinaryRequestBody {
            // The count is the full array length, so a 10-byte array is checked as offset 0 and
            // count 10 against length 10.
            val byteCount = content.size
            checkOffsetAndCount(content.size.toLong(), 0L, byteCount.toLong())
            return ByteArrayRequestBody(content, mediaType, byteCount, 0)
        }
    }
}
