package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapMemoryCache {
    /**
     * A null result means nothing usable is cached for this key.
     */
    fun get(key: MemoryCache.Key): CompositeMemoryCache.Value?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean)
    fun trimMemory(level: Int)

    /** Bytes held now and at most. */
    val size: Int
    val maxSize: Int

    /** True when a value was held under [key]. */
    fun remove(key: MemoryCache.Key): Boolean

    fun clearMemory()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
