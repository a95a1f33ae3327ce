/*
 * Holds a retry callback and a MessageLoadMoreState, each read once from a Builder in the
 * constructor, so reassigning Builder fields afterwards leaves an existing state unchanged.
 */
package app.core

class ChatScreenState(builder: Builder) {
    @JvmField val onRetryClicked: () -> Unit = builder.onRetryClicked
    @JvmField val loadMoreState: MessageLoadMoreState = builder.loadMoreState

    constructor() : this(Builder())

    /** [onRetryClicked] and [loadMoreState] under the names the load-more mapper reads them by. */
    val messages: () -> Unit get() = onRetryClicked
    val loadMore: MessageLoadMoreState get() = loadMoreState

    class Builder {
        /**
         * The default callback only logs a warning, so an unset retry action does nothing else
         * when clicked.
         */
        @JvmField var onRetryClicked: () -> Unit = {
            Logger4.warn(
                "MessageLoadMoreRendering",
                "MessageLoadMoreRendering#onRetryClicked == null"
            )
        }
        @JvmField var loadMoreState: MessageLoadMoreState = MessageLoadMoreState()

        /**
         * Alias for onRetryClicked; setting either one changes the same field.
         */
        var messages: () -> Unit
            get() = onRetryClicked
            set(value) { onRetryClicked = value }

        var loadMore: MessageLoadMoreState
            get() = loadMoreState
            set(value) { loadMoreState = value }
    }
}
