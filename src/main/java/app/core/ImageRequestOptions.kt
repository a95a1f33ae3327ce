package app.core

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/**
 * How an image is loaded into its view: the transformation applied to it, if any; required means
 * a failed transformation fails the load instead of showing the plain image.
 */
class ImageRequestOptions {
    var transformation: Transformation<Bitmap>? = null
        private set
    var isRequired = false
        private set

    fun transform(transformation: Transformation<Bitmap>, isRequired: Boolean): ImageRequestOptions {
        this.transformation = transformation
        this.isRequired = isRequired
        return this
    }
}
