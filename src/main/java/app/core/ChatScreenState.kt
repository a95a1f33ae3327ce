package app.core

class ChatScreenState(builder: Builder) {
    @JvmField val onRetryClicked: () -> Unit = builder.onRetryClicked
    @JvmField val loadMoreState: MessageLoadMoreState = builder.loadMoreState

    constructor() : this(Builder())

    class Builder {
        // Without a real callback, a retry tap only logs a warning instead of failing.
        @JvmField var onRetryClicked: () -> Unit = {
            Logger4.warn(
                "MessageLoadMoreRendering",
                "MessageLoadMoreRendering#onRetryClicked == null"
            )
        }
        @JvmField var loadMoreState: MessageLoadMoreState = MessageLoadMoreState()
    }
}
