package app.core

import android.net.Uri

/**
 * Title defaults to an empty string, while the other fields default to null.
 */
data class ImageViewerState(
    val uri: String? = null,
    val title: String? = "",
    val description: String? = null,
    val logo: Uri? = null,
    val toolbarColor: Int? = null,
    val statusBarColor: Int? = null,
    /** The text shown under the image. */
    val caption: String? = null,
    /** The image's address, as the viewer loads it. */
    val resource: String? = null,
    /** Which of the conversation's images shows. */
    val index: Int = 0,
    val backgroundColor: Int? = null
)
