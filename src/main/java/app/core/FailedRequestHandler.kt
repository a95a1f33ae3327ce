/*
 * Returns a lambda that, when run, passes a FAILED message to onFailed.
 */
package app.core

import app.core.ChatItem as MessageItem

fun FailedRequestHandler(message: MessageItem.Message, onFailed: (MessageItem.Message) -> Unit) = {
    if (message.status == DeliveryStatus.FAILED) {
        onFailed.invoke(message)
    }
}
