package app.core

import android.graphics.Bitmap

/**
 * Pool of reusable bitmaps keyed by width, height and config.
 */
interface BitmapCache {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun take(): Bitmap

    fun put(bitmap: Bitmap)

    public fun keyFor(bitmap: Bitmap): String

    public fun keyFor(width: Int, height: Int, config: Bitmap.Config): String
}
