package app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide target for a bitmap that tells its subclass when a load starts (with its placeholder) and
 * when it fails (with its error drawable); the bitmap itself is left to the subclass.
 */
abstract class BaseImageTarget : CustomTarget<Bitmap>() {

    open fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    open fun onBitmapFailed(errorDrawable: Drawable?) {}

    override fun onLoadStarted(placeholder: Drawable?) = onPrepareLoad(placeholder)

    override fun onLoadFailed(errorDrawable: Drawable?) = onBitmapFailed(errorDrawable)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}
