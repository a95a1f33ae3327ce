/*
 * Provides do-nothing hooks for image loading results that subclasses override as needed; the
 * internal constructor limits subclassing to this module.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.core.ImageLoaderOptions as ImageLoadOptions

/**
 * Base image loader class
 */
abstract class ImageLoaderBase internal constructor() {

    open suspend fun onSuccess(result: SuccessResult) {}

    open suspend fun onError(error: ErrorResult) {}

    open fun onImageLoaded(drawable: Drawable, bitmap: Bitmap) {
    }

    open fun clear() {
    }

    /**
     * By default no options are supplied; subclasses return their own.
     */
    open fun options(): ImageLoadOptions? = null
}
