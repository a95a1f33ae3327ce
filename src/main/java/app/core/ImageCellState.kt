package app.core

import android.net.Uri

/**
 * Text fields default to empty strings rather than null; direction defaults to IN.
 */
data class ImageCellState(
    val uri: Uri? = null,
    val localUri: Uri? = null,
    val imageType: String? = null,
    val messageText: String? = "",
    val isError: Boolean = false,
    val isPending: Boolean = false,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val errorText: String? = "",
    val imageFileName: String? = null,
    val imageAltText: String? = null,
    /** The size the image is drawn at, in pixels (0: its own). */
    val requiredWidth: Int = 0,
    val requiredHeight: Int = 0,
    /** The bubble's shape, one of the BUBBLE_ codes below. */
    val bubbleViewType: Int = BUBBLE_LEFT_TOP,
    val imageCellDirection: Direction = Direction.IN
) {
    companion object {
        /** Bubble shapes by the message's place in its group (top, bottom, ...) and side (left: inbound). */
        const val BUBBLE_LEFT_TOP = 1
        const val BUBBLE_LEFT_BOTTOM_OPEN_VERTICAL = 2
        const val BUBBLE_LEFT_TOP_OPEN_VERTICAL = 3
        const val BUBBLE_LEFT_BOTTOM = 4
        const val BUBBLE_RIGHT_TOP = 5
        const val BUBBLE_RIGHT_BOTTOM_OPEN_VERTICAL = 6
        const val BUBBLE_RIGHT_TOP_OPEN_VERTICAL = 7
        const val BUBBLE_RIGHT_BOTTOM = 8
    }
}
