/*
 * Maps a file state to one whose bubble shows an image attachment's name and size, colored and
 * shaped for the message's direction, delivery status and place in its group. The name, the
 * background color and the shape drawable are each chosen in invoke and handed to bindBubble
 * together with the tint, which fills both tint arguments.
 */
package app.core

import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import com.tons.consumer.R
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent

class MessageBubbleUpdate(
    private val image: MessageContent.Image,
    private val tint: Int,
    private val item: ChatItem.Message,
    private val parent: ViewGroup,
    private val sentColor: Int
) : Function1<FileState, FileState> {
    override fun invoke(state: FileState): FileState {
        val url = image.mediaUrl
        // Prefers the URL's name query parameter; without it, takes the text after the last slash,
        // e.g. .../files/photo.jpg gives photo.jpg. A NullPointerException while parsing falls
        // back the same way.
        val text = try {
            Uri.parse(url).getQueryParameter("name") ?: image.mediaUrl.substringAfterLast("/")
        } catch (e: NullPointerException) {
            image.mediaUrl.substringAfterLast("/")
        }
        return state.bindBubble(
            text,
            image.mediaSize,
            tint,
            tint,
            when {
                item.direction == DIRECTION_INBOUND -> getColor(parent.context, R.color.zma_color_message_inbound_background)
                else -> when (item.status) {
                    MessageStatus.PENDING -> adjustAlpha(alpha = 0.5f, color = sentColor)
                    MessageStatus.SENT -> sentColor
                    MessageStatus.FAILED -> adjustAlpha(alpha = 0.5f, color = getColor(parent.context, R.color.zma_color_alert))
                }
            }, when {
                item.position == GROUP_TOP && item.direction == DIRECTION_INBOUND -> R.drawable.zuia_message_cell_inbound_shape_top
                item.position == GROUP_MIDDLE && item.direction == DIRECTION_INBOUND -> R.drawable.zuia_message_cell_inbound_shape_middle
                item.position == GROUP_BOTTOM && item.direction == DIRECTION_INBOUND -> R.drawable.zuia_message_cell_inbound_shape_bottom
                item.position == SOLITARY && item.direction == DIRECTION_OUTBOUND -> R.drawable.zuia_message_cell_outbound_shape_single
                item.position == GROUP_TOP && item.direction == DIRECTION_OUTBOUND -> R.drawable.zuia_message_cell_outbound_shape_top
                item.position == GROUP_MIDDLE && item.direction == DIRECTION_OUTBOUND -> R.drawable.zuia_message_cell_outbound_shape_middle
                item.position == GROUP_BOTTOM && item.direction == DIRECTION_OUTBOUND -> R.drawable.zuia_message_cell_outbound_shape_bottom
                else -> R.drawable.zuia_message_cell_inbound_shape_single
            }
        )
    }

    /**
     * Scales only the alpha channel and rounds it: an opaque color with alpha 255 at 0.5 gives
     * 127.5, which rounds to 128.
     */
    private fun adjustAlpha(alpha: Float, color: Int): Int =
        Color.argb((Color.alpha(color) * alpha).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

    // Int values of the message direction and of its position in a group
    private companion object {
        const val DIRECTION_INBOUND = 1
        const val DIRECTION_OUTBOUND = 2
        const val SOLITARY = 1
        const val GROUP_TOP = 2
        const val GROUP_MIDDLE = 3
        const val GROUP_BOTTOM = 4
    }
}
