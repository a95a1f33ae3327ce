package app.core

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import android.graphics.Color

/**
 * A bitmap pool of at most [maxSize] bytes ([ImageLoader.Builder]'s pool, coil's RealBitmapPool): mutable bitmaps
 * put back are kept by the tree's size strategy ([SizeStrategyBitmapPool]) and handed out again for a request they
 * fit; past the limit the least recently used go.
 */
class LruBitmapPool(private val maxSize: Int) : BitmapPool {
    private val strategy: BitmapCache = SizeStrategyBitmapPool()
    private var currentSize = 0

    @Synchronized
    override fun put(bitmap: Bitmap) {
        val size = bitmap.allocationByteCount
        if (!bitmap.isMutable || bitmap.isRecycled || size > maxSize) {
            bitmap.recycle()
            return
        }
        strategy.put(bitmap)
        currentSize += size
        trimToSize(maxSize)
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val bitmap = getDirty(width, height, config)
        bitmap.eraseColor(Color.TRANSPARENT)
        return bitmap
    }

    @Synchronized
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val pooled = strategy.get(width, height, config)
        if (pooled != null) {
            currentSize -= pooled.allocationByteCount
            return pooled
        }
        return Bitmap.createBitmap(width, height, config)
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= TRIM_MEMORY_BACKGROUND) {
            trimToSize(-1)
        } else if (level in 10 until TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(currentSize / 2)
        }
    }

    private fun trimToSize(size: Int) {
        while (currentSize > size) {
            val removed = strategy.removeLast() ?: run { currentSize = 0; return }
            currentSize -= removed.allocationByteCount
            removed.recycle()
        }
    }
}
