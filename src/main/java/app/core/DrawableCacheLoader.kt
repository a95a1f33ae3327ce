/*
 * After each successful image load, a bitmap-backed drawable's bitmap is put into the cache, and
 * other drawables are skipped.
 */
package app.core

import android.graphics.drawable.BitmapDrawable

internal class DrawableCacheLoader(private val referenceCounter: BitmapCache2) : ImageLoaderBase() {
    override suspend fun onSuccess(result: SuccessResult) {
        (result.drawable as? BitmapDrawable)?.bitmap?.let { referenceCounter.put(it, false) }
    }
}
