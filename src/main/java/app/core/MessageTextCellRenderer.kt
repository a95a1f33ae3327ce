package app.core

import com.tons.consumer.R
import zendesk.ui.android.conversation.textcell.TextCellView

class MessageTextCellRenderer(
    private val view: TextCellView,
    private val message: ChatItem.Callbacks
) : (TextCellState) -> TextCellState {
    override fun invoke(state: TextCellState): TextCellState {
        // This label is shown in place of message content that cannot be displayed.
        val messageLabel = view.context.getString(R.string.zma_conversation_message_label_cant_be_displayed)
        val textColor = ContextColors.color(view.context, R.color.zma_color_message_outbound_text)
        // Links use the tinted alert color, while the bubble takes the shape of the message's
        // place in its group and its side.
        val textColor2 = MessageBubbles.tint(ContextColors.color(view.context, R.color.zma_color_alert))
        return state.withMessage(
            unsupportedFileMessage = messageLabel,
            textColor = textColor,
            linkColor = textColor2,
            backgroundDrawable = MessageBubbles.instance.drawableFor(message.position, message.direction)
        )
    }
}
