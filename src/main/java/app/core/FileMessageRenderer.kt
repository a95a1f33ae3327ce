package app.core

import android.graphics.Color
import com.tons.consumer.R
import kotlin.math.roundToInt
import zendesk.conversationkit.android.model.MessageContent
import app.core.FileMessageView as FileBubbleView

/**
 * Настраивает отрисовку File-сообщения: подставляет [FileUploadBubbleRenderer] с цветами
 * текста по направлению и статусу сообщения и [FailedRequestHandler], который передаёт
 * элемент в [onFileClick].
 */
class FileMessageRenderer(
    val colorOverride: Int?,
    val host: FileBubbleView,
    val item: ChatItem.Message,
    val upload: MessageContent.FileUpload,
    val onFileClick: (ChatItem.Message) -> Unit
) : Function1<ScreenState, ScreenState> {

    override fun invoke(fileRendering: ScreenState): ScreenState {
        // Цвет иконки типа файла: переданный явно либо zma_color_message.
        val fileTypeTextColor = colorOverride
            ?: host.context.getColorFromAttr(R.color.zma_color_message)

        // Входящие — inbound-цвет, отправленные исходящие — outbound-цвет,
        // остальные исходящие (ожидают отправки или не отправились) — outbound-цвет
        // с половинной прозрачностью.
        val messageTextColor = when {
            // Direction 1 is inbound and 2 outbound; any other direction falls to the else branch
            // and gets the dimmed outbound color.
            item.direction == 1 -> host.context.getColorFromAttr(R.color.zma_color_message_inbound_text)
            item.direction == 2 && item.status == DeliveryStatus.SENT ->
                host.context.getColorFromAttr(R.color.zma_color_message_outbound_text)
            else -> {
                val defaultOutboundText = host.context.getColorFromAttr(R.color.zma_color_message_outbound_text)
                // Only alpha is halved and rounded, so opaque 255 becomes 128 (127.5 rounds up);
                // red, green and blue stay unchanged.
                Color.argb(
                    (Color.alpha(defaultOutboundText) * 0.5f).roundToInt(),
                    Color.red(defaultOutboundText),
                    Color.green(defaultOutboundText),
                    Color.blue(defaultOutboundText),
                )
            }
        }

        return fileRendering.toBuilder()
            .apply {
                setRenderer(
                    FileUploadBubbleRenderer(
                        file = upload,
                        textColor = messageTextColor,
                        item = item,
                        host = host,
                        fileTypeIconColor = fileTypeTextColor,
                    )
                )
                // The handler gets the same item, so a tap on a failed request reports this
                // message through onFileClick.
                failedRequestHandler = FailedRequestHandler(item, onFileClick)
            }
            .let { ScreenState(it) }
    }
}
