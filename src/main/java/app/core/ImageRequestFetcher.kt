package app.core

import coil.size.Size
import app.core.i5
import app.core.r60
import app.core.r7

interface ImageRequestFetcher {
    /**
     * Decides by source and optional MIME type; fetch may suspend.
     */
    fun canHandle(source: r7, mimeType: String?): Boolean

    suspend fun fetch(
        pool: i5,
        source: r7,
        size: Size?,
        options: Options2,
    ): r60
}
