package app.core

import android.graphics.Bitmap
import java.util.IdentityHashMap

/**
 * Counts the holders of each bitmap ([ImageLoader.Builder]'s reference counter, coil's RealBitmapReferenceCounter):
 * [add] is a new holder, [contains] a holder letting go, [put] marks whether the bitmap may be reused (false once it was handed out). A reusable
 * bitmap no one holds leaves the weak cache and goes into the [bitmapPool].
 */
class WeakMemoryCacheImpl(
    private val weakMemoryCache: ImageMemoryCache,
    private val bitmapPool: BitmapPool,
    private val logger: Any?
) : BitmapCache2 {
    private class Count(var count: Int, var isValid: Boolean)

    private val counts = IdentityHashMap<Bitmap, Count>()

    @Synchronized
    override fun add(bitmap: Bitmap) {
        val entry = counts.getOrPut(bitmap) { Count(0, true) }
        entry.count++
    }

    /** One holder lets go; true when the bitmap went into the pool. */
    @Synchronized
    override fun contains(bitmap: Bitmap): Boolean {
        val entry = counts[bitmap] ?: return false
        entry.count--
        if (entry.count <= 0 && entry.isValid) {
            counts.remove(bitmap)
            weakMemoryCache.remove(bitmap)
            bitmapPool.put(bitmap)
            return true
        }
        return false
    }

    @Synchronized
    override fun put(bitmap: Bitmap, hasDisposed: Boolean) {
        counts.getOrPut(bitmap) { Count(0, hasDisposed) }.isValid = hasDisposed
    }
}
