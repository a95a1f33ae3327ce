package app.core

/**
 * Defers channel.onReceive(mode, value) until invoked.
 */
class ChannelReceiveAction(
    private val channel: ValueChannel<Any?>,
    private val mode: Int,
    private val value: Int
) : () -> Unit {
    override fun invoke() {
        // The middle argument keeps its default.
        channel.onReceive(mode, value = value)
    }
}
