/*
 * Turns one ConfigHolder into a new one for an uploaded file message. It copies the input's state
 * and passes it through MessageStyleBinder with the error, resend view, message and upload. It
 * then sets a retry handler bound to the same message, click callback, listener and upload.
 */
package app.core

import app.core.ChatItem.Message
import zendesk.conversationkit.android.model.MessageContent

internal class ImageCellRenderer(
    private val errorMessage: Int?,
    private val onResend: android.view.View,
    private val message: Message,
    private val image: MessageContent.FileUpload,
    private val onClick: (Message) -> Unit,
    private val startDownload: ResultListener3
) : (ConfigHolder) -> ConfigHolder {
    override fun invoke(imageCellRendering: ConfigHolder): ConfigHolder {
        return ConfigHolder(ConfigHolder.Builder().apply {
            handler = imageCellRendering.handler
            state = imageCellRendering.state
            // The binder receives the state copied just above, so the copy must come before this
            // line.
            state = MessageStyleBinder(errorMessage, onResend, message, image)
                .invoke(state)
            handler = FileUploadRetryHandler(
                message,
                onClick,
                startDownload,
                image
            )
        })
    }
}
