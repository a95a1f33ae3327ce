/*
 * Pools bitmaps keyed by allocation byte count, with a TreeMap counting pooled bitmaps per size so
 * a request can find the smallest pooled size at or above the one needed. put adds the bitmap to
 * the keyed cache and raises its size's count; get and removeLast take one out and lower the
 * count, dropping sizes that reach zero. The counts must stay in step with the cache, since
 * decrementSize expects the size to be present.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build
import java.util.TreeMap

class SizeStrategyBitmapPool : BitmapCache {

    private val bitmaps = KeyedBitmapCache<Int, Bitmap>()
    private val sizes = TreeMap<Int, Int>()

    override fun put(bitmap: Bitmap) {
        val size = bitmap.allocationByteCount
        bitmaps.put(size, bitmap)

        val current = sizes[size]
        sizes[size] = if (current == null) {
            1
        } else {
            current + 1
        }
    }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        // Bytes per pixel come from the config; for example 100x100 ARGB_8888 falls to the default
        // of 4, giving 40000.
        val bitmapSize = width * height * when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        // Example: for 40000 with pooled sizes 50000 and 200000, the ceiling is 50000, which is
        // within 160000 and is used; with only 200000 pooled the lookup falls back to exactly
        // 40000.
        val possibleSize = sizes.ceilingKey(bitmapSize)

        // a larger pooled bitmap is reused only if it is at most four times the requested size
        val result = if (possibleSize != null && possibleSize <= bitmapSize * 4) {
            possibleSize
        } else {
            bitmapSize
        }

        val bitmap = bitmaps[result]
        if (bitmap != null) {
            decrementSize(result)
            // The chosen size is never below the requested one, so the bitmap is reconfigured in
            // place to the requested width, height and config.
            bitmap.reconfigure(width, height, config)
        }

        return bitmap
    }

    override fun removeLast(): Bitmap? {
        val result = bitmaps.removeLast()
        result?.let { bitmap ->
            decrementSize(bitmap.allocationByteCount)
        }
        return result
    }

    override fun logBitmap(bitmap: Bitmap) = logBitmap(bitmap.allocationByteCount)

    override fun logBitmap(width: Int, height: Int, config: Bitmap.Config) =
        logBitmap(width * height * when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        })

    private fun logBitmap(byteSize: Int) = "[$byteSize]"

    private fun decrementSize(size: Int) {
        // getValue throws if the size has no count, so this runs only for a bitmap that was just
        // taken from the cache.
        val current = sizes.getValue(size)
        if (current == 1) {
            sizes.remove(size)
        } else {
            sizes[size] = current - 1
        }
    }

    override fun toString() = StringBuilder()
        .append("SizeStrategy: entries=").append(bitmaps)
        .append(", sizes=").append(sizes)
        .toString()
}
