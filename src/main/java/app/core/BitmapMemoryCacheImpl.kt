package app.core

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import android.util.LruCache
import coil.memory.MemoryCache

/**
 * The strong memory cache of [ImageLoader.Builder] (coil's RealStrongMemoryCache): up to [maxSize] bytes of bitmaps,
 * least recently used out first. A bitmap put in is counted as held ([referenceCounter]); one that goes is let go and,
 * unless it went into the pool, kept in the [weakMemoryCache].
 */
class BitmapMemoryCacheImpl(
    private val weakMemoryCache: ImageMemoryCache,
    private val referenceCounter: BitmapCache2,
    override val maxSize: Int,
    private val logger: Any?
) : BitmapMemoryCache {
    private class Value(override val bitmap: Bitmap, override val isTransient: Boolean, val size: Int) :
        CompositeMemoryCache.Value

    private val cache = object : LruCache<MemoryCache.Key, Value>(maxSize) {
        override fun sizeOf(key: MemoryCache.Key, value: Value) = value.size

        override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: Value, newValue: Value?) {
            val pooled = referenceCounter.contains(oldValue.bitmap)
            if (!pooled) weakMemoryCache.set(key, oldValue.bitmap, oldValue.isTransient, oldValue.size)
        }
    }

    override val size: Int get() = cache.size()

    override fun get(key: MemoryCache.Key): CompositeMemoryCache.Value? = cache.get(key)

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean) {
        val size = bitmap.allocationByteCount
        if (size > maxSize) {
            // Too big to keep strongly: only the weak cache keeps it.
            if (cache.remove(key) == null) weakMemoryCache.set(key, bitmap, isSampled, size)
            return
        }
        referenceCounter.add(bitmap)
        cache.put(key, Value(bitmap, isSampled, size))
    }

    override fun remove(key: MemoryCache.Key): Boolean = cache.remove(key) != null

    override fun clearMemory() = cache.trimToSize(-1)

    override fun trimMemory(level: Int) {
        if (level >= TRIM_MEMORY_BACKGROUND) {
            clearMemory()
        } else if (level in 10 until TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(size / 2)
        }
    }
}
