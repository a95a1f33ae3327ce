package app.core

import android.graphics.Bitmap
import coil.memory.MemoryCache

internal class CompositeMemoryCache(
    private val strongCache: BitmapMemoryCache,
    private val weakCache: ImageMemoryCache,
    private val bitmapCache: BitmapCache2,
    private val bitmapPool: BitmapPool
) : MemoryCache {

    override fun get(key: MemoryCache.Key): Bitmap? {
        // The strong cache is checked before the weak one. A hit in either goes to setRetained
        // with false. A miss returns null.
        val cached = strongCache[key] ?: weakCache[key]
        val bitmap = cached?.bitmap
        if (bitmap != null) bitmapCache.setRetained(bitmap, false)
        return bitmap
    }

    interface CachedValue {

        val bitmap: Bitmap

        val isTransient: Boolean
    }
}
