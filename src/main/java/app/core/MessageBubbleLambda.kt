/*
 * Builds the next screen state for an image message bubble, choosing its background and text
 * colours and attaching a tap action for the image. Used as a function from the current
 * ScreenState to a new one built from its builder.
 */
package app.core

import android.graphics.Color
import android.view.ViewGroup
import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageContent

class MessageBubbleLambda (
    private val parentView: ViewGroup,
    private val backgroundColor: Int?,
    private val item: ChatItem.Message,
    private val image: MessageContent.Image,
    private val onImageTap: (uri: String) -> Unit
) : Function1<ScreenState, ScreenState> {
    override fun invoke(fileRendering: ScreenState): ScreenState {
        // A null backgroundColor falls back to the theme's message colour resource.
        val messageBackgroundColor =
            backgroundColor ?: ContextColors.getColor(parentView.context, R.color.zma_color_message)

        // Message text color
        val messageTextColor = when {
            // Inbound messages
            item.sender == Sender.USER ->
                ContextColors.getColor(parentView.context, R.color.zma_color_message_inbound_text)
            // Outbound messages that were sent
            item.sender == Sender.AGENT && item.status == DeliveryStatus.SENT ->
                ContextColors.getColor(
                    parentView.context,
                    R.color.zma_color_message_outbound_text
                )
            // Everything else uses the outbound color at half opacity
            else -> {
                // This branch covers agent messages not yet sent and any other sender, which are
                // shown faded.
                val sentColor =
                    ContextColors.getColor(
                        parentView.context,
                        R.color.zma_color_message_outbound_text
                    )
                val alpha = .5f
                // Only alpha is scaled; RGB stays the same. For an opaque colour, alpha 255 times
                // 0.5 gives 127.5, which is passed to toAlpha.
                Color.argb(
                    toAlpha(alpha * Color.alpha(sentColor)),
                    Color.red(sentColor),
                    Color.green(sentColor),
                    Color.blue(sentColor)
                )
            }
        }

        // The new state starts from a builder of the current state, so fields not set here carry
        // over.
        val builder = fileRendering.builder()
        builder.messageUpdate = MessageBubbleUpdate(
            image,
            messageTextColor,
            item,
            parentView,
            messageBackgroundColor
        )
        builder.imageTapUpdateAction = ImageTapAction(onImageTap, image)
        return ScreenState(builder)
    }
}
