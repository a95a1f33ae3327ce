/*
 * An image-load result that carries the drawable, its request and its metadata.
 */
package app.core

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

data class SuccessResult(
        override val drawable: Drawable,
        override val request: ImageRequest,
        val metadata: ImageResult.Metadata
) : ImageResult()
