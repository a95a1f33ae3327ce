package app.core

import android.graphics.Bitmap

/** Told of bitmaps a memory cache takes in and lets go, and asked whether one may be kept at all. */
interface BitmapEvictionCallback {
    fun onPut(bitmap: Bitmap, evicted: Boolean)

    fun onEvict(bitmap: Bitmap)

    fun shouldCache(bitmap: Bitmap): Boolean
}
