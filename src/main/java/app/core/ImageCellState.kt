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
    val imageCellDirection: Direction = Direction.IN
)
