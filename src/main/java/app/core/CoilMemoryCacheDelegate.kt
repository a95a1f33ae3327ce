package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

class CoilMemoryCacheDelegate(private val imageMemoryCache: ImageMemoryCache): BitmapMemoryCache {
    /**
     * Lookups always miss here; only writes reach imageMemoryCache, and trimMemory is ignored.
     */
    override fun get(key: MemoryCache.Key): MemoryCacheStore.Value? = null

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
}
