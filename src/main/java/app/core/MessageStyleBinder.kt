/*
 * Maps one chat message that carries a file upload onto an image cell's display state. Text and
 * background colors come from the sender and delivery status. The bubble shape comes from the
 * sender and group position. The result is a copy of the incoming state with these values and the
 * upload's URI and name filled in, so the input state itself is never changed.
 */
package app.core

import android.graphics.Color
import android.net.Uri
import android.view.View as MessageView
import app.core.ChatItem.Message
import app.core.DeliveryStatus.FAILED
import app.core.DeliveryStatus.PENDING
import app.core.DeliveryStatus.SENT
import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageContent

class MessageStyleBinder(
    private val backgroundOverride: Int?,
    private val view: MessageView,
    private val message: Message,
    private val upload: MessageContent.FileUpload
) : (ImageCellState)->ImageCellState {
    override fun invoke(state: ImageCellState): ImageCellState {
        // The override matters only for business messages that are SENT or PENDING, because user
        // messages and failed messages replace this color below.
        var backgroundColor = backgroundOverride ?: view.context.resolveColor(R.color.zma_color_message)

        // Text color
        val textColor: Int
        // User messages get the inbound text color and SENT business messages the outbound color;
        // every other case, such as a pending or failed business message, gets the outbound color
        // at half alpha.
        when {
            message.sender == Sender.USER ->
                textColor = view.context.resolveColor(R.color.zma_color_message_inbound_text)
            message.sender == Sender.BUSINESS &&
                    message.status == SENT -> {
                textColor = view.context.resolveColor(R.color.zma_color_message_outbound_text)
            }
            else -> {
                val outboundTextColor =
                    view.context.resolveColor(R.color.zma_color_message_outbound_text)
                // For an opaque color, alpha 255 becomes 127.5 before toAlpha turns it into a
                // channel value, while red, green and blue stay as they are.
                textColor = Color.argb(
                    toAlpha(Color.alpha(outboundTextColor) * .5f),
                    Color.red(outboundTextColor),
                    Color.green(outboundTextColor),
                    Color.blue(outboundTextColor)
                )
            }
        }

        // Background color
        if (message.sender == Sender.USER) {
            backgroundColor = view.context.resolveColor(R.color.zma_color_message_inbound_background)
        } else when (message.status) {
            // Sent business messages keep the starting background.
            SENT -> {
            }
            PENDING -> backgroundColor = Color.argb(
                toAlpha(Color.alpha(backgroundColor) * .5f),
                Color.red(backgroundColor),
                Color.green(backgroundColor),
                Color.blue(backgroundColor)
            )
            // Failed messages drop the starting background and use the alert color at half alpha,
            // in line with isError below.
            FAILED -> {
                val errorBackgroundColor =
                    view.context.resolveColor(R.color.zma_color_alert)
                backgroundColor = Color.argb(
                    toAlpha(Color.alpha(errorBackgroundColor) * .5f),
                    Color.red(errorBackgroundColor),
                    Color.green(errorBackgroundColor),
                    Color.blue(errorBackgroundColor)
                )
            }
        }

        // Bubble shape
        val bubbleShape = when {
            // Group positions 1 to 4 pick the top, bottom-open, top-open and bottom bubbles, on
            // the left for users and on the right for business.
            message.groupPosition == 1 && message.sender == Sender.USER -> {
                ImageCellState.BUBBLE_LEFT_TOP
            }
            message.groupPosition == 2 && message.sender == Sender.USER -> {
                ImageCellState.BUBBLE_LEFT_BOTTOM_OPEN_VERTICAL
            }
            message.groupPosition == 3 && message.sender == Sender.USER -> {
                ImageCellState.BUBBLE_LEFT_TOP_OPEN_VERTICAL
            }
            message.groupPosition == 4 && message.sender == Sender.USER -> {
                ImageCellState.BUBBLE_LEFT_BOTTOM
            }
            message.groupPosition == 1 && message.sender == Sender.BUSINESS -> {
                ImageCellState.BUBBLE_RIGHT_TOP
            }
            message.groupPosition == 2 && message.sender == Sender.BUSINESS -> {
                ImageCellState.BUBBLE_RIGHT_BOTTOM_OPEN_VERTICAL
            }
            message.groupPosition == 3 && message.sender == Sender.BUSINESS -> {
                ImageCellState.BUBBLE_RIGHT_TOP_OPEN_VERTICAL
            }
            message.groupPosition == 4 && message.sender == Sender.BUSINESS -> {
                ImageCellState.BUBBLE_RIGHT_BOTTOM
            }
            else -> {
                // Any other position or sender falls back to the left top bubble.
                ImageCellState.BUBBLE_LEFT_TOP
            }
        }
        // uri and localUri are parsed from the same upload string.
        return state.copy(
            uri = Uri.parse(upload.uri),
            localUri = Uri.parse(upload.uri),
            imageFileName = upload.name,
            isError = message.status == FAILED,
            isPending = message.status == PENDING,
            textColor = textColor,
            backgroundColor = backgroundColor,
            bubbleViewType = bubbleShape
        )
    }
}
