/*
 * Base for ByteSource wrappers: reads, timeout and close all go straight to the wrapped delegate.
 */
package app.core
import okio.Buffer as Buffer3
import okio.Timeout as IoTimeout

abstract class ForwardingSource(val delegate: ByteSource) : ByteSource {
    override fun read(sink: Buffer3, byteCount: Long): Long{
        return delegate.read(sink, byteCount)
    }

    override fun timeout(): IoTimeout {
        return delegate.timeout()
    }

    override fun close() {
        delegate.close()
    }

    /**
     * Shows the concrete subclass name around the delegate, such as Foo(delegate).
     */
    override fun toString(): String = "${this::class.java.simpleName}($delegate)"
}
