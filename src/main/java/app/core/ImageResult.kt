package app.core

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.request.ImageRequest

/** What an image request ended with: [SuccessResult] or [ErrorResult], each with the drawable to show. */
sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest

    /** Where a loaded picture came from, and whether its placeholder came from the memory cache. */
    data class Metadata(
        val dataSource: DataSource,
        val isPlaceholderCached: Boolean
    )
}
