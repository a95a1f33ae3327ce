package app.core

import android.graphics.drawable.Drawable
import coil.request.ImageRequest

/**
 * The result of a request that failed.
 *
 * @param drawable The drawable to display.
 * @param request The request that failed.
 * @param throwable The error that caused the request to fail.
 */
data class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ImageResult()
