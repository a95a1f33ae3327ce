package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapMemoryCache {
    /**
     * A null result means nothing usable is cached for this key.
     */
    fun get(key: MemoryCache.Key): CompositeMemoryCache.Entry?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean)
    fun trim(level: Int)

    companion object {
        const val INITIAL_VALUE = 0
    }
}
