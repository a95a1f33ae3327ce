/*
 * Wraps another Sink and passes each write, timeout, close and flush straight to it, so subclasses
 * override only the calls they change.
 */
package app.core
import okio.Buffer as Buffer3
import okio.Timeout

abstract class ForwardingSink(val delegate: Sink): Sink {

    override fun write(source: Buffer3, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    override fun timeout(): Timeout = delegate.timeout()

    override fun close() {
        delegate.close()
    }

    override fun flush() {
        delegate.flush()
    }

    /**
     * Shows the subclass name with the wrapped sink.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }
}
