package app.core

import android.graphics.Bitmap

/** The reference counter used when bitmaps are not pooled ([ImageLoader.Builder]): it counts nothing. */
object EmptyWeakMemoryCache : BitmapCache2 {
    override fun contains(bitmap: Bitmap) = false

    override fun add(bitmap: Bitmap) {}

    override fun put(bitmap: Bitmap, hasDisposed: Boolean) {}
}
