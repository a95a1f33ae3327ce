/*
 * Maps an image cell's rendering to a new ConfigHolder. The image state is rebuilt from the
 * message's image, its parent and the width and height limits, and the uri sender is replaced with
 * one bound to the message.
 */
package app.core

import android.view.ViewGroup
import app.core.ChatItem.Message
import app.core.ResultListener3 as ItemClickDispatcher
import kotlin.jvm.internal.Lambda
import zendesk.conversationkit.android.model.MessageContent

internal class ImageCellMapper(
    private val image: MessageContent.Image,
    private val group: ViewGroup,
    private val message: Message,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val listener: ItemClickDispatcher?
) : Lambda<ConfigHolder>(1), Function1<ConfigHolder, ConfigHolder> {
    override fun invoke(imageCellRendering: ConfigHolder): ConfigHolder {
        val builder = ConfigHolder.Builder()
        builder.uriSender = imageCellRendering.uriSender
        // The current state is copied first because MessageImageStateUpdate takes it as its input.
        builder.imageCellState = imageCellRendering.imageCellState
        builder.imageCellState = MessageImageStateUpdate(
            image, group, message, maxWidth, maxHeight
        ).invoke(builder.imageCellState) as ImageCellState
        // Without a listener, ItemClickDispatcher.NONE is passed, so the sender always gets a
        // dispatcher.
        builder.uriSender = ImageUriSender(message, listener ?: ItemClickDispatcher.NONE)
        return ConfigHolder(builder)
    }
}
