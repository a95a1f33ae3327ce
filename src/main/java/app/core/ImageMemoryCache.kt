package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * An in memory cache for images.
 */
interface ImageMemoryCache {

    /** Get the [CompositeMemoryCache.Value] for [key] or return null. */
    fun get(key: MemoryCache.Key): CompositeMemoryCache.Value?

    fun isCacheable(bitmap: Bitmap): Boolean

    /** Put a new value into the cache. */
    fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean, byteCount: Int)

    /** True when a value was held under [key]. */
    fun remove(key: MemoryCache.Key): Boolean

    /** True when [bitmap] was held under some key; that value goes. */
    fun remove(bitmap: Bitmap): Boolean

    fun clearMemory()

    /** Trim the cache according to [level]. */
    fun trimMemory(level: Int)
}
