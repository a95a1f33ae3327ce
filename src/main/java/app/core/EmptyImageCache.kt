/*
 * Satisfies BitmapMemoryCache while storing nothing: set and trimMemory do nothing, get always
 * returns null, remove returns false, and size and maxSize are fixed at 0.
 */
package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * An image cache that does not store any images.
 */
object EmptyImageCache : BitmapMemoryCache {
    override fun get(key: MemoryCache.Key): CompositeMemoryCache.Value? = null

    override fun set(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        isSampled: Boolean
    ) {}

    override fun trimMemory(level: Int) {}

    override val size get() = 0

    override val maxSize get() = 0

    override fun remove(key: MemoryCache.Key) = false

    override fun clearMemory() {}
}
