/*
 * Crops a bitmap to a centred circle for Coil. It draws a filled circle on a square as wide as the
 * shorter side, then draws the image over it with SRC_IN, so only pixels inside the circle are
 * kept. Key, equals and hashCode depend only on the class, so all instances count as the same
 * transformation.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.core.BitmapPool
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

class CircleCropTransformation : BitmapTransformer {

  private companion object {
    private val SRC_IN = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  }

  override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    val minSize = min(input.width, input.height)
    val r = minSize / 2f

    // The output comes from the pool at minSize square; the requested size is not used.
    val output = pool.get(minSize, minSize, safeConfig(input))
    val canvas = Canvas(output)
    canvas.drawCircle(r, r, r, paint)
    // Set after the circle is drawn, so that only the bitmap is masked by the circle.
    paint.xfermode = SRC_IN
    // Centres the input on the square. For example, a 200x100 input gives r = 50, dx = -50 and dy
    // = 0, cutting 50 px from each side.
    val dx = r - input.width / 2f
    val dy = r - input.height / 2f
    canvas.drawBitmap(input, dx, dy, paint)
    return output
  }

  override fun key() = CircleCropTransformation::class.java.name

  override fun equals(other: Any?) = other is CircleCropTransformation

  override fun hashCode() = CircleCropTransformation::class.java.hashCode()

  override fun toString() = "CircleCropTransformation()"
}
