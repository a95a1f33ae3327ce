package app.core

import android.graphics.Bitmap
import coil.size.Size

/** The transformation that leaves a bitmap as it is. */
class DefaultTransformer : BitmapTransformer {

    override fun key(): String = javaClass.name

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap = input
}
