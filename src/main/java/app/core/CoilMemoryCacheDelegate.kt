/*
 * Acts as a bitmap memory cache that only writes. Each set is handed to the wrapped
 * ImageMemoryCache with the bitmap's byte size, while get always misses and every other member
 * reports an empty cache and changes nothing.
 */
package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

class CoilMemoryCacheDelegate(private val imageMemoryCache: ImageMemoryCache): BitmapMemoryCache {
    /**
     * Always a miss, so a bitmap passed to set is never read back through this delegate.
     */
    override fun get(key: MemoryCache.Key): CompositeMemoryCache.Value? = null

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean) {
        imageMemoryCache.set(
            key,
            bitmap,
            isSampled,
            bitmap.size()
        )
    }


    override fun trimMemory(level: Int) {
        // Noop.
    }

    /** Nothing is held here. */
    override val size get() = 0

    override val maxSize get() = 0

    override fun remove(key: MemoryCache.Key) = false

    override fun clearMemory() {}
}

/** The bitmap's size in bytes. */
private fun Bitmap.size() = allocationByteCount
