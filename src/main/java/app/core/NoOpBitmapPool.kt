package app.core

import android.graphics.Bitmap

/** A bitmap pool that keeps nothing ([ImageLoader.Builder] with pooling off): bitmaps put back are recycled. */
class NoOpBitmapPool : BitmapPool {
    override fun put(bitmap: Bitmap) = bitmap.recycle()

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = getDirty(width, height, config)

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun trimMemory(level: Int) {}
}
