package app.core

import com.tons.consumer.R
import zendesk.conversationkit.android.model.MessageContent

/**
 * A sent file's bubble (MessageBubbleRenderer): the file's name (the last part of its address) and size, icon and
 * label in [textColor], the bubble in [backgroundColor] (an inbound one in the inbound background) with the shape
 * of the message's place in its group.
 */
class FileRenderingState(
    private val file: MessageContent.File,
    private val textColor: Int,
    private val item: ChatItem.Details,
    private val view: FileMessageView,
    private val backgroundColor: Int
) : (FileState) -> FileState {
    override fun invoke(state: FileState): FileState = state.withBubble(
        url = file.mediaUrl.substringAfterLast('/'),
        size = file.mediaSize,
        iconColor = textColor,
        labelColor = textColor,
        backgroundColor = if (item.type == 1) {
            ContextColors.getColor(view.context, R.color.zma_color_message_inbound_background)
        } else {
            backgroundColor
        },
        background = MessageBubbles.instance.drawableFor((item as ChatItem.Position).shape, item.type)
    )
}
