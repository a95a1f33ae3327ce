/*
 * Serves an in-memory Bitmap as an image result: every Bitmap is handled, no cache key is
 * returned, and transform wraps it in a BitmapDrawable.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.size.Size
import core.ImageFetcher
import app.core.DataSource3 as DataSource
import app.core.Options2 as Options

class BitmapTransformation : ImageFetcher {

  override fun cacheKey(data: Bitmap) = null

  override fun handles(data: Bitmap): Boolean {
    super.handles(data)
    return true
  }

  /**
   * Pool and size are not read; the result carries the MEMORY source.
   */
  override suspend fun transform(
          pool: BitmapPool,
          data: Bitmap,
          size: Size,
          options: Options
  ): DrawableResult = DrawableResult(BitmapDrawable(options.context.resources, data), false, DataSource.MEMORY)

}
