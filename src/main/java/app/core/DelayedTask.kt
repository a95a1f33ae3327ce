/*
 * A named option whose value read sends a non-reply HTTP/2 ping on the connection, then always
 * returns -1.
 */
package app.core

import okhttp3.internal.http2.Http2Connection as CartRepository

internal class DelayedTask(
    label: String,
    labelVisible: Boolean,
    description: String,
    visible: Boolean,
    private val repository: CartRepository,
) : NamedOption(description, visible) {
    override fun currentValue(): Long {
        repository.writePing(false, 2, 0)
        return -1L
    }
}
