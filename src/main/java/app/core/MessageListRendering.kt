package app.core

/** What the message log does when asked: here, retrying a page of older messages that failed to load. */
class MessageListRendering(builder: Builder = Builder()) {
    val onRetryLoadMoreClicked: () -> Unit = builder.onRetryLoadMoreClicked

    class Builder {
        var onRetryLoadMoreClicked: () -> Unit = {}
    }
}
