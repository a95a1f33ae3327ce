/*
 * Forwards image-load events to optional lambdas: failure calls failedCallback, and preparation
 * calls prepareCallback. A null callback makes that event a no-op.
 */
package app.core

import android.graphics.drawable.Drawable

class ImageTarget(failedCallback: (() -> Unit)?, prepareCallback: (() -> Unit)?) : BaseImageTarget() {

    val failedCallback = failedCallback

    val prepareCallback = prepareCallback

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        failedCallback?.invoke()
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        prepareCallback?.invoke()
    }
}
