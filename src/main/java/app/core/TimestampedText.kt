/*
 * Presents a prepared source as an OkHttp response body with a fixed length. The stored media type
 * text is parsed on each contentType call, and null or unparsable text yields no type.
 */
package app.core

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.BufferedSource

class TimestampedText(
    private val mediaTypeText: String?,
    private val length: Long,
    private val bodySource: BufferedSource
) : ResponseBody() {
    override fun contentType(): MediaType? {
        return mediaTypeText?.let { it.toMediaTypeOrNull() }
    }
    override fun contentLength(): Long = this.length
    override fun source(): BufferedSource {
        return this.bodySource
    }
}
