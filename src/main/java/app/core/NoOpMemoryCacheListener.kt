/*
 * A memory cache that stores nothing: lookups return null, nothing is cacheable, and writes, trims
 * and clears do nothing.
 */
package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

object NoOpMemoryCacheListener : ImageMemoryCache {
    override fun get(key: MemoryCache.Key): CompositeMemoryCache.Value? {
        return null
    }

    override fun isCacheable(bitmap: Bitmap): Boolean {
        return false
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, waitForDisplay: Boolean, size: Int) {

    }

    override fun trimMemory(level: Int) {

    }

    /**
     * Both removals return false, since no entry ever exists to be removed.
     */
    override fun remove(key: MemoryCache.Key): Boolean = false

    override fun remove(bitmap: Bitmap): Boolean = false

    override fun clearMemory() {}

}
