package app.core

/**
 * Returns a lambda; it calls onFailed only for FAILED messages, and only when invoked.
 */
fun FailedRequestHandler(message: MessageItem.Message, onFailed: (MessageItem.Message) -> Unit) = {
    if (message.status == DeliveryStatus.FAILED) {
        onFailed.invoke(message)
    }
}
