/*
 * Bitmap callback that ignores puts and evictions and never allows caching.
 */
package app.core

import android.graphics.Bitmap

internal object NoOpBitmapCallback : BitmapEvictionCallback {
    override fun onPut(bitmap: Bitmap, evicted: Boolean) {}

    override fun onEvict(bitmap: Bitmap) {}

    override fun shouldCache(bitmap: Bitmap) = false
}
