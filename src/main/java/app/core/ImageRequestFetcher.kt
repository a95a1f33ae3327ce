package app.core

import coil.size.Size
import app.core.i5
import app.core.r60
import okio.BufferedSource

interface ImageRequestFetcher {
    /**
     * Decides by source and optional MIME type; fetch may suspend.
     */
    fun canHandle(source: BufferedSource, mimeType: String?): Boolean

    suspend fun fetch(
        pool: i5,
        source: BufferedSource,
        size: Size?,
        options: Options2,
    ): r60
}
