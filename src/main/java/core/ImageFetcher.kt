package core

import android.graphics.Bitmap
import app.core.BitmapPool
import app.core.DrawableResult
import app.core.Options2
import coil.size.Size

/**
 * Turns a bitmap already in memory into the drawable a request shows (BitmapTransformation); unlike
 * app.core.ImageFetcher it fetches nothing and answers with the tree's DrawableResult.
 */
interface ImageFetcher {

    /** True if this fetcher takes [data]; every bitmap by default. */
    fun handles(data: Bitmap): Boolean = true

    /** The memory-cache key of [data], or null for none. */
    fun cacheKey(data: Bitmap): String?

    suspend fun transform(pool: BitmapPool, data: Bitmap, size: Size, options: Options2): DrawableResult
}
