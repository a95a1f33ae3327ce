/*
 * Maps a FileState to a new state carrying the bubble fields for a file upload message. These are
 * the file's name and size, the tint for the icon and label, a background color chosen by
 * direction and delivery status, and a background drawable chosen by shape and direction. The chat
 * position supplies the direction, status and shape; baseColor is the starting color for outbound
 * bubbles.
 */
package app.core

import android.graphics.Color
import com.tons.consumer.R
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent

class FileUploadBubbleRenderer(
        private val upload: MessageContent.FileUpload,
        private val tint: Int,
        private val position: ChatItem.Position,
        private val bubbleView: FileMessageView,
        private val baseColor: Int
) : (FileState) -> FileState {

    /** The form FileMessageRenderer makes it in: a message's row is its position. */
    constructor(
        file: MessageContent.FileUpload,
        textColor: Int,
        item: ChatItem.Message,
        host: FileMessageView,
        fileTypeIconColor: Int
    ) : this(file, textColor, item as ChatItem.Position, host, fileTypeIconColor)

    /**
     * The upload, position and colors captured at construction drive the result; the incoming
     * state serves only as the receiver of withBubble.
     */
    override fun invoke(state: FileState): FileState {
        val name = upload.name
        val size = upload.size
        // direction 1: inbound, 2: outbound
        val bubbleColor = if (position.direction == 1) {
            ContextColors.resolve(bubbleView.context, R.color.zma_color_message_inbound_background)
        } else {
            when (position.status) {
                // Pending keeps baseColor's RGB and halves its alpha. For example, alpha 255 gives
                // 127.5, which roundToInt makes 128.
                DeliveryStatus.PENDING -> Color.argb(
                        (Color.alpha(baseColor) * 0.5f).roundToInt(),
                        Color.red(baseColor),
                        Color.green(baseColor),
                        Color.blue(baseColor)
                )
                DeliveryStatus.SENT -> baseColor
                // Failed takes the alert color resolved from the view's context and halves its
                // alpha the same way.
                DeliveryStatus.FAILED -> {
                    val alertColor = ContextColors.resolve(
                            bubbleView.context,
                            R.color.zma_color_alert
                    )
                    Color.argb(
                            (Color.alpha(alertColor) * 0.5f).roundToInt(),
                            Color.red(alertColor),
                            Color.green(alertColor),
                            Color.blue(alertColor)
                    )
                }
            }
        }
        // shape 1: single, 2: top, 3: middle, 4: bottom
        val shape = position.shape
        val direction = position.direction
        // Any other pair, such as shape 0 or direction 3, falls back to the inbound single shape.
        val bubbleViewShapeRes = when {
            shape == 1 && direction == 1 -> R.drawable.zuia_message_cell_inbound_shape_single
            shape == 2 && direction == 1 -> R.drawable.zuia_message_cell_inbound_shape_top
            shape == 3 && direction == 1 -> R.drawable.zuia_message_cell_inbound_shape_middle
            shape == 4 && direction == 1 -> R.drawable.zuia_message_cell_inbound_shape_bottom
            shape == 1 && direction == 2 -> R.drawable.zuia_message_cell_outbound_shape_single
            shape == 2 && direction == 2 -> R.drawable.zuia_message_cell_outbound_shape_top
            shape == 3 && direction == 2 -> R.drawable.zuia_message_cell_outbound_shape_middle
            shape == 4 && direction == 2 -> R.drawable.zuia_message_cell_outbound_shape_bottom
            else -> R.drawable.zuia_message_cell_inbound_shape_single
        }
        // The tint is used for both the icon and the label, and the file name is passed as url.
        return state.withBubble(
                url = name,
                size = size,
                iconColor = tint,
                labelColor = tint,
                backgroundColor = bubbleColor,
                background = bubbleViewShapeRes
        )
    }
}
