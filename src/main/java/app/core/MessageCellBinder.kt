/*
 * Styles a text cell from a chat message. Direction and delivery status choose the text and bubble
 * colors, and direction and position choose the bubble shape. All four values then go to the
 * incoming state's withStyle. Content that is not text renders as empty text.
 */
package app.core

import android.graphics.Color
import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageContent
import zendesk.ui.android.conversation.textcell.TextCellView

class MessageCellBinder(
    val item: ChatItem.Message,
    val view: TextCellView,
    val color: Int
) : Function1<TextCellState, TextCellState> {
    override fun invoke(state: TextCellState): TextCellState {
        // Only Text content carries text; any other content type gives an empty string.
        val text = (item.message.content as? MessageContent.Text)?.text ?: ""

        // direction: 1 = inbound, 2 = outbound
        val textColor = if (item.direction == 1) {
            ContextColors.getColor(view.context, R.color.zma_color_message_inbound_text)
        } else {
            ContextColors.getColor(view.context, R.color.zma_color_message_outbound_text)
        }

        // Only direction 1 gets the inbound colors; every other direction takes the outbound
        // branch.
        val bubbleColor = if (item.direction == 1) {
            ContextColors.getColor(view.context, R.color.zma_color_message_inbound_background)
        } else {
            when (item.status) {
                // Pending keeps color's RGB and halves its alpha before scaleAlpha, so alpha 255
                // goes in as 127.5.
                DeliveryStatus.PENDING -> Color.argb(
                    AppUtils.scaleAlpha(0.5f * Color.alpha(color)),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
                DeliveryStatus.SENT -> color
                // Failed uses the alert color, with its alpha halved and scaled the same way as
                // pending.
                DeliveryStatus.FAILED -> {
                    val alertColor = ContextColors.getColor(view.context, R.color.zma_color_alert)
                    Color.argb(
                        AppUtils.scaleAlpha(0.5f * Color.alpha(alertColor)),
                        Color.red(alertColor),
                        Color.green(alertColor),
                        Color.blue(alertColor)
                    )
                }
            }
        }

        // position: 1 = single, 2 = top, 3 = middle, 4 = bottom
        val bubbleBackground = when {
            // Each position and direction pair has its own shape; for example, position 3 with
            // direction 2 gives the outbound middle shape.
            item.position == 1 && item.direction == 1 -> {
                R.drawable.zuia_message_cell_inbound_shape_single
            }
            item.position == 2 && item.direction == 1 -> {
                R.drawable.zuia_message_cell_inbound_shape_top
            }
            item.position == 3 && item.direction == 1 -> {
                R.drawable.zuia_message_cell_inbound_shape_middle
            }
            item.position == 4 && item.direction == 1 -> {
                R.drawable.zuia_message_cell_inbound_shape_bottom
            }
            item.position == 1 && item.direction == 2 -> {
                R.drawable.zuia_message_cell_outbound_shape_single
            }
            item.position == 2 && item.direction == 2 -> {
                R.drawable.zuia_message_cell_outbound_shape_top
            }
            item.position == 3 && item.direction == 2 -> {
                R.drawable.zuia_message_cell_outbound_shape_middle
            }
            item.position == 4 && item.direction == 2 -> {
                R.drawable.zuia_message_cell_outbound_shape_bottom
            }
            else -> {
                // Any pair not listed, such as position 5 or direction 0, falls back to the
                // inbound single shape.
                R.drawable.zuia_message_cell_inbound_shape_single
            }
        }

        return state.withStyle(text, textColor, bubbleColor, bubbleBackground)
    }
}
