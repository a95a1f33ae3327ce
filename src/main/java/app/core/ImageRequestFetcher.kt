/*
 * Contract for image decoders: canHandle checks the source and optional MIME type; fetch then
 * decodes it, using the bitmap pool.
 */
package app.core

import coil.size.Size
import coil.bitmap.BitmapPool
import coil.decode.DecodeResult
import okio.BufferedSource

interface ImageRequestFetcher {
    fun canHandle(source: BufferedSource, mimeType: String?): Boolean

    suspend fun fetch(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size?,
        options: Options2,
    ): DecodeResult
}
