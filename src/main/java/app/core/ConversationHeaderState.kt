package app.core

import android.net.Uri

/**
 * Every field has a default, so ConversationHeaderState() is a blank header.
 */
data class ConversationHeaderState(
    val title: String = String(),
    val subtitle: String? = null,
    val imageUrl: Uri? = null,
    val primaryColor: Int? = null,
    val secondaryColor: Int? = null,
    /** The size the header's image is shown at (null: its own), as the image viewer last had it. */
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)
