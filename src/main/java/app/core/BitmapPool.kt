/*
 * Pool contract for bitmaps: fetch by size and config (plain or dirty), return bitmaps, and trim
 * by level.
 */
package app.core

import android.graphics.Bitmap

interface BitmapPool {

    operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)

    fun trimMemory(level: Int)
}
