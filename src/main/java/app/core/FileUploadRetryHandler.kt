/*
 * Called with an error string that it ignores, it acts on the message's delivery status: FAILED
 * resends through onResendMessageClick, and SENT reports the upload's uri to the listener as an
 * image. Any other status does nothing.
 */
package app.core

import zendesk.conversationkit.android.model.MessageContent

class FileUploadRetryHandler(
    val message: ChatItem.Message,
    val onResendMessageClick: (ChatItem.Message) -> Unit,
    val listener: IChatMessage,
    val fileUpload: MessageContent.FileUpload
) : (String) -> Unit {

    override fun invoke(error: String) {
        val status = message.status
        if (status == DeliveryStatus.FAILED) {
            onResendMessageClick.invoke(message)
        } else if (status == DeliveryStatus.SENT) {
            listener.onAttachmentSent(fileUpload.uri, AttachmentType.IMAGE)
        }
    }
}
