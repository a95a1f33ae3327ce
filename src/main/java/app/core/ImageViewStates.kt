package app.core

import android.graphics.drawable.Drawable

/** What an image view draws ([StateReducer]): the url it loads, the drawable shown, the placeholder and the load state. */
data class ImageViewState(
    val url: String? = null,
    val image: Drawable? = null,
    val placeholder: Drawable? = null,
    val imageLoadState: ImageLoadState = ImageLoadState.IDLE
)

/** The image a view is asked for: its url, a placeholder while it loads and a fallback when there is none. */
data class ImageRequestState(
    val url: String? = null,
    val placeholder: Drawable? = null,
    val fallback: Drawable? = null
)
