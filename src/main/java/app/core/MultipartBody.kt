/*
 * Builds a multipart request body. Each Part is written as a boundary line, then its own headers,
 * then Content-Type and Content-Length lines when they are known, then a blank line, the body and
 * a CRLF. A closing boundary ends the whole body. writeOrCountBytes both writes to a real sink and
 * measures. When it measures, it writes the framing into a scratch Buffer3 and adds the body
 * lengths without writing the bodies. contentLength keeps that measure in a field.
 */
package app.core

import java.util.UUID
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString as Buffer2
import okio.ByteString.Companion.encodeUtf8

class MultipartBody(
    boundaryByteString: Buffer2,
    type: MediaType,
    parts: List<Part>
) : BinaryRequestBody() {
    private val boundary: Buffer2 = boundaryByteString
    /**
     * The boundary becomes a media type parameter, for example multipart/mixed with boundary abc
     * gives "multipart/mixed; boundary=abc".
     */
    private val type: MediaType = (type.toString() + "; boundary=" + boundary.utf8()).toMediaType()
    private val parts: List<Part> = parts
    /**
     * -1 means not measured yet or not measurable.
     */
    private var contentLength = -1L

    override fun contentType(): MediaType? = type

    override fun writeTo(sink: ByteSink) {
        writeOrCountBytes(sink, false)
    }

    /**
     * When countBytes is true, outputSink is ignored and may be null. Otherwise it must be
     * non-null, because the !! below throws on null.
     */
    private fun writeOrCountBytes(outputSink: ByteSink?, countBytes: Boolean): Long {
        var byteCount = 0L
        val sink: ByteSink
        var byteSink: Buffer3? = null
        if (countBytes) {
            byteSink = Buffer3()
            sink = byteSink
        } else {
            sink = outputSink!!
        }
        for (p in 0 until parts.size) {
            val part: Part = parts[p]
            val headers: Headers? = part.headers
            val body: BinaryRequestBody = part.body
            sink.write(DASHDASH)
            sink.write(boundary)
            sink.write(CRLF)
            if (headers != null) {
                for (h: Int in 0 until headers.size) {
                    sink.writeUtf8(headers.name(h))
                            .write(COLON_SPACE)
                            .writeUtf8(headers.value(h))
                            .write(CRLF)
                }
            }
            val contentType: MediaType? = body.contentType()
            if (contentType != null) {
                sink.writeUtf8("Content-Type: ")
                        .writeUtf8(contentType.toString())
                        .write(CRLF)
            }

            val contentLength: Long = body.contentLength()
            // A part of unknown length (-1) only drops its Content-Length line when writing, and
            // the body is still written. When counting, it makes the whole length unknown.
            if (contentLength != -1L) {
                sink.writeUtf8("Content-Length: ")
                        .writeDecimalLong(contentLength)
                        .write(CRLF)
            } else if (countBytes) {
                // We can't measure the body's size without the sizes of its components.
                byteSink!!.skip(byteSink.size)
                return -1L
            }
            sink.write(CRLF)
            if (countBytes) {
                // Only the body's declared length is added here. The framing bytes are counted
                // once at the end from the scratch buffer's size.
                byteCount += contentLength
            } else {
                body.writeTo(sink)
            }
            sink.write(CRLF)
        }

        // Closing delimiter: "--", the boundary, "--", CRLF.
        sink.write(DASHDASH)
        sink.write(boundary)
        sink.write(DASHDASH)
        sink.write(CRLF)
        if (countBytes) {
            // Example: one part with no headers or type and a 5-byte body, boundary length B. The
            // framing is (B+4) + 19 for the Content-Length line + 2 + 2 + (B+6) = 2B+33, so the
            // total is 2B+38. A 36-character UUID boundary gives 110.
            byteCount += byteSink!!.size
            byteSink.skip(byteSink.size)
        }
        return byteCount
    }

    override fun contentLength(): Long {
        var length = contentLength
        // A measured length is cached for later calls. A -1 result is stored as well, so each
        // later call counts again.
        if (length == -1L) {
            length = writeOrCountBytes(null, true)
            contentLength = length
        }
        return length
    }

    class Builder {
        val boundary: Buffer2
        /**
         * New builders default to multipart/mixed.
         */
        var type: MediaType = MIXED
        val parts = ArrayList<Part>()

        constructor() {
            // Each Builder gets a fresh random UUID string as its boundary.
            this.boundary = UUID.randomUUID().toString().encodeUtf8()
        }
    }

    /** An individual part in a multipart body.  */
    class Part(
        val headers: Headers?,
        bodyList: BinaryRequestBody
    ) {
        val body: BinaryRequestBody = bodyList
    }

    companion object {
        val MIXED: MediaType = "multipart/mixed".toMediaType()
        val ALTERNATIVE: MediaType = "multipart/alternative".toMediaType()
        val DIGEST: MediaType = "multipart/digest".toMediaType()
        val PARALLEL: MediaType = "multipart/parallel".toMediaType()
        val FORM: MediaType = "multipart/form-data".toMediaType()
        /**
         * CRLF, DASHDASH and COLON_SPACE are the fixed framing bytes written around every part.
         */
        private val COLON_SPACE: ByteArray = byteArrayOf(':'.toByte(), ' '.toByte())
        private val CRLF: ByteArray = byteArrayOf('\r'.toByte(), '\n'.toByte())
        private val DASHDASH: ByteArray = byteArrayOf('-'.toByte(), '-'.toByte())

        /**
         * Appends [key] to [target] in double quotes, percent-encoding line breaks and double quotes.
         */
        fun appendQuotedString(
            target: StringBuilder,
            key: String
        ) {
            target.append('"')
            var i = 0
            val len = key.length
            while (i < len) {
                // Example: the key a"b becomes "a%22b", and a line break inside the key becomes
                // %0A.
                when (val ch = key[i]) {
                    '\n' -> target.append("%0A")
                    '\r' -> target.append("%0D")
                    '"' -> target.append("%22")
                    else -> target.append(ch)
                }
                i++
            }
            target.append('"')
        }


    }
}
