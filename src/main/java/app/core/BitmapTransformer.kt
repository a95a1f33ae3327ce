/*
 * Contract for a keyed, suspending bitmap transform given a pool and target size.
 */
package app.core

import android.graphics.Bitmap
import coil.size.Size

interface BitmapTransformer {

  fun key(): String

  suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap
}
