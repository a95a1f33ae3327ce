/*
 * Sends an image URI through the listener only when the message status is SENT.
 */
package app.core

internal class ImageUriSender(
    private val message: ChatItem.Message,
    private val listener: ResultListener3
) : (String) -> Unit {
    override fun invoke(uri: String) {
        if (message.status == DeliveryStatus.SENT) {
            listener.send(uri, AttachmentType.IMAGE)
        }
    }
}
