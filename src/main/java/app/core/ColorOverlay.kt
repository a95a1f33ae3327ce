/*
 * A Glide transformation that paints one colour over a mutable copy of the image; the colour feeds
 * its cache key, equality and hash, so overlays of the same colour match.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Lays one colour (with its alpha) over the whole image, e.g. to darken a store's background. */
class ColorOverlay(private val color: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Canvas draws only on a mutable bitmap; the requested output size is ignored.
        val result = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawColor(color)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Putting the colour in the key keeps each colour's cached results apart.
        messageDigest.update("app.core.ColorOverlay$color".toByteArray())
    }

    override fun equals(other: Any?) = other is ColorOverlay && other.color == color

    override fun hashCode() = "app.core.ColorOverlay".hashCode() * 31 + color
}
