/*
 * Declares a bitmap cache with lookup by width, height and config, insertion, removal of the last
 * entry, and text for logging.
 */
package app.core

import android.graphics.Bitmap

interface BitmapCache {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?

    fun removeLast(): Bitmap?

    fun put(bitmap: Bitmap)

    public fun logBitmap(bitmap: Bitmap): String

    public fun logBitmap(width: Int, height: Int, config: Bitmap.Config): String
}
