package app.core

import kotlinx.coroutines.channels.SendChannel

/**
 * The image viewer as the conversation's screen states drive it: each new state becomes a
 * rendering update sent on [actions], which the viewer applies in order.
 */
interface ConversationController : ImageViewerDependencies {
    val actions: SendChannel<(Any?) -> ReceiptState>
}
