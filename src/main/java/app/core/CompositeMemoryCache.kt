/*
 * Implements Coil's MemoryCache over two layers. Lookups try strongCache first and then weakCache.
 * Writes go to strongCache and remove any weakCache entry under the same key. Every bitmap
 * returned by get or passed to set is marked not retained in bitmapCache. size and maxSize report
 * only strongCache.
 */
package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

class CompositeMemoryCache(
    private val strongCache: BitmapMemoryCache,
    private val weakCache: ImageMemoryCache,
    private val bitmapCache: BitmapCache2,
    val bitmapPool: BitmapPool
) : MemoryCache {

    override fun get(key: MemoryCache.Key): Bitmap? {
        // weakCache is consulted only when strongCache returns null.
        val cached = strongCache.get(key) ?: weakCache.get(key)
        val bitmap = cached?.bitmap
        if (bitmap != null) bitmapCache.setRetained(bitmap, false)
        return bitmap
    }

    override val size: Int get() = strongCache.size

    override val maxSize: Int get() = strongCache.maxSize

    /** A bitmap set from outside is kept strongly (not sampled); a weak value under its key goes. */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap) {
        bitmapCache.setRetained(bitmap, false)
        strongCache.set(key, bitmap, false)
        weakCache.remove(key)
    }

    override fun remove(key: MemoryCache.Key): Boolean {
        val removedStrong = strongCache.remove(key)
        // Both removals run before the OR, so the key leaves both layers even when strongCache
        // held it.
        val removedWeak = weakCache.remove(key)
        return removedStrong || removedWeak
    }

    override fun clear() {
        // Only the two layers are emptied; bitmapCache and bitmapPool are not touched.
        strongCache.clearMemory()
        weakCache.clearMemory()
    }

    interface Value {

        val bitmap: Bitmap

        val isTransient: Boolean
    }
}
