package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache
import java.lang.ref.WeakReference

/**
 * The weak-reference memory cache of [ImageLoader.Builder] (coil's RealWeakMemoryCache): it holds bitmaps only as
 * long as something else does, so a bitmap evicted from the strong cache can still be found while shown.
 */
class StrongMemoryCache(private val logger: Any?) : ImageMemoryCache {
    private class WeakValue(bitmap: Bitmap, override val isTransient: Boolean, val size: Int) : CompositeMemoryCache.Value {
        val reference = WeakReference(bitmap)
        override val bitmap: Bitmap get() = reference.get() ?: throw IllegalStateException("collected")
    }

    private val cache = HashMap<MemoryCache.Key, WeakValue>()

    @Synchronized
    override fun get(key: MemoryCache.Key): CompositeMemoryCache.Value? {
        val value = cache[key] ?: return null
        if (value.reference.get() == null) {
            cache.remove(key)
            return null
        }
        return value
    }

    override fun isCacheable(bitmap: Bitmap): Boolean = !bitmap.isRecycled

    @Synchronized
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, isSampled: Boolean, byteCount: Int) {
        cache[key] = WeakValue(bitmap, isSampled, byteCount)
    }

    @Synchronized
    override fun remove(key: MemoryCache.Key): Boolean = cache.remove(key) != null

    @Synchronized
    override fun remove(bitmap: Bitmap): Boolean = cache.values.removeAll { it.reference.get() === bitmap }

    @Synchronized
    override fun clearMemory() = cache.clear()

    /** Drops the entries whose bitmaps are gone. */
    @Synchronized
    override fun trimMemory(level: Int) {
        cache.values.removeAll { it.reference.get() == null }
    }
}
