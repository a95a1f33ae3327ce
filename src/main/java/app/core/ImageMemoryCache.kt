package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * An in memory cache for images.
 */
internal interface ImageMemoryCache {

    /** Get the [CompositeMemoryCache.Value] for [key] or return null. */
    fun get(key: MemoryCache.Key): CompositeMemoryCache.Value?

    fun isCacheable(bitmap: Bitmap): Boolean

    /** Put a new value into the cache. */
    fun put(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean, byteCount: Int)

    /** Trim the cache according to [level]. */
    fun trimMemory(level: Int)
}
