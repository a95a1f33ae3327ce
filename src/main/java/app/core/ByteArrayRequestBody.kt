package app.core

import okhttp3.MediaType

/** A request body that sends [byteCount] bytes of [content] from [offset]. */
class ByteArrayRequestBody(
    private val content: ByteArray,
    private val mediaType: MediaType?,
    private val byteCount: Int,
    private val offset: Int
) : BinaryRequestBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: ByteSink) {
        sink.write(content, offset, byteCount)
    }
}
