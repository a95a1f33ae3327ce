package app.core

/** A retry tap on the load-more row: the message log's retry of the page that failed to load. */
class MessageListMapper(private val builder: MessageListRendering.Builder) : () -> Unit {
    override fun invoke() {
        builder.onRetryLoadMoreClicked()
    }
}
