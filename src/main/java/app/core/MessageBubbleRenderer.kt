/*
 * Turns a screen state into a new one that draws a file message bubble and opens the file on
 * click. Colours come from the context unless an override background is given.
 */
package app.core

import android.graphics.Color
import com.tons.consumer.R
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent
import app.core.ContextColors as ColorResources
import app.core.FileMessageView as ContextProvider

class MessageBubbleRenderer(
        private val colorOverride: Int?,
        private val contextProvider: ContextProvider,
        private val chatItem: ChatItem.Details,
        private val file: MessageContent.File,
        private val onFileClick: (String) -> Unit
) : ((ScreenState) -> ScreenState) {
    override fun invoke(fileRendering: ScreenState): ScreenState {
        val backgroundColor =
                colorOverride
                        ?: ColorResources.getColor(
                                contextProvider.context, R.color.zma_color_message
                        )
        // type 1 is an inbound message, type 2 an outbound one; unsent outbound text is faded
        val textColor = when {
            chatItem.type == 1 -> ColorResources.getColor(
                    contextProvider.context, R.color.zma_color_message_inbound_text
            )
            chatItem.type == 2 && chatItem.status == DeliveryStatus.SENT -> ColorResources.getColor(
                    contextProvider.context, R.color.zma_color_message_outbound_text
            )
            else -> ColorResources.getColor(
                    contextProvider.context, R.color.zma_color_message_outbound_text
            ).let {
                Color.argb(
                        (Color.alpha(it) * 0.5f).roundToInt(),
                        Color.red(it),
                        Color.green(it),
                        Color.blue(
                                it
                        )
                )
            }
        }
        // The new state is built from a builder of the incoming one, so its other settings carry
        // over.
        val builder = fileRendering.builder()
        builder.renderer(FileRenderingState(file, textColor, chatItem, contextProvider, backgroundColor))
        // The callback gets both the click handler and the file, so a click can pass that file's
        // address on.
        builder.callback = FileUrlCallback(onFileClick, file)
        return ScreenState(builder)
    }
}
