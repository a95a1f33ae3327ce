/*
 * Fills an image cell's state from a chat image message by copying the previous state with the
 * image's remote and optional local URI, file name, alt text, the given required size and a
 * localized loading-error text. The bubble view type is derived from the message's row and column
 * types; every field not listed keeps its previous value.
 */
package app.core

import android.net.Uri
import android.view.ViewGroup
import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageContent

class MessageImageStateUpdate(
    private val image: MessageContent.Image,
    private val group: ViewGroup,
    private val bubble: ChatItem.Message,
    private val requiredWidth: Int,
    private val requiredHeight: Int
) : (ImageCellState) -> ImageCellState {

    /**
     * A null localUri stays null in the copy.
     */
    override fun invoke(state: ImageCellState) = state.copy(
            uri = Uri.parse(image.mediaUrl),
            localUri = image.localUri?.let { Uri.parse(it) },
            imageFileName = image.fileName,
            imageAltText = image.text,
            requiredWidth = requiredWidth,
            requiredHeight = requiredHeight,
            errorText = group.context.getString(R.string.zma_image_loading_error),
            // Row types 1..4 map to 1..4 for column type 1 and to 5..8 for column type 2.
            bubbleViewType = when (bubble.rowType) {
                // Example: rowType 3 with columnType 2 gives 7, and rowType 3 with columnType 5
                // gives 1.
                1 -> {
                    if (bubble.columnType == 1) {
                        1
                    } else if (bubble.columnType == 2) {
                        5
                    } else {
                        // Any column type other than 1 or 2 falls back to 1 for every row type.
                        1
                    }
                }
                2 -> {
                    if (bubble.columnType == 1) {
                        2
                    } else if (bubble.columnType == 2) {
                        6
                    } else {
                        1
                    }
                }
                3 -> {
                    if (bubble.columnType == 1) {
                        3
                    } else if (bubble.columnType == 2) {
                        7
                    } else {
                        1
                    }
                }
                4 -> {
                    if (bubble.columnType == 1) {
                        4
                    } else if (bubble.columnType == 2) {
                        8
                    } else {
                        1
                    }
                }
                else -> {
                    // Row types outside 1..4 give 1 whatever the column type.
                    1
                }
            }
        )
}
