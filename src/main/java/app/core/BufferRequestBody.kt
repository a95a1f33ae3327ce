/*
 * Request body that writes one fixed ByteString with the given media type and reports its byte
 * size as the content length.
 */
package app.core
import okhttp3.MediaType
import okio.ByteString as Buffer2

class BufferRequestBody(@JvmField val bufferedBody: Buffer2, @JvmField val contentType: MediaType) : BinaryRequestBody() {

    override fun contentType() = contentType

    override fun writeTo(sink: ByteSink) {
      sink.write(bufferedBody)
    }

    override fun contentLength() = bufferedBody.size.toLong()
  }
