/*
 * ResponseBody that returns, unchanged, the BufferedSource, media type and length it was built
 * with.
 */
package app.core

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class RequestResponseRecord(
    private val bufferedSource: BufferedSource,
    private val mediaType: MediaType?,
    private val length: Long
) : ResponseBody() {
    override fun contentLength(): Long = length
    override fun source(): BufferedSource = bufferedSource
    override fun contentType(): MediaType? = mediaType

}
