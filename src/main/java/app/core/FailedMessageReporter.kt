/*
 * Resends a failed chat message with the stored text through the sink; when the text is null,
 * nothing is dispatched.
 */
package app.core

internal class FailedMessageReporter(
    private val text: String?,
    private val sink: ConversationActionSink
) : (ChatItem.FailedMessage) -> Unit {
    override fun invoke(failedMessage: ChatItem.FailedMessage) {
        text?.let {
            sink.dispatch(ConversationAction.Resend(failedMessage, it))
        }
    }
}
