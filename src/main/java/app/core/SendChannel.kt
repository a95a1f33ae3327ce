/*
 * The sending side of a channel: suspending and immediate sends, closing, and close handlers.
 */
package app.core

public interface SendChannel<in E> {
    public suspend fun send(element: E)

    public fun offer(element: E): Any?

    public fun isClosedForSend(): Boolean

    public fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    public fun close(cause: Throwable?): Boolean
}
