/*
 * Wraps an okio Timeout and forwards every overridden query and setter to delegate. Because
 * delegate is a public var, the target can be swapped while callers keep the same wrapper object.
 */
package app.core

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * Forwards calls to another [Timeout].
 */
open class ForwardingTimeout(
    @JvmField var delegate: Timeout
) : Timeout() {

    /**
     * The setters return the delegate's result rather than this wrapper, so a chained call
     * continues on the delegate.
     */
    override fun clearTimeout(): Timeout = this@ForwardingTimeout.delegate.clearTimeout()

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout =
        this@ForwardingTimeout.delegate.deadlineNanoTime(deadlineNanoTime)

    @Throws(InterruptedIOException::class)
    override fun throwIfReached() {
        this@ForwardingTimeout.delegate.throwIfReached()
    }

    override fun deadlineNanoTime(): Long = this@ForwardingTimeout.delegate.deadlineNanoTime()

    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return this@ForwardingTimeout.delegate.timeout(timeout, unit)
    }

    override fun hasDeadline(): Boolean = this@ForwardingTimeout.delegate.hasDeadline()

    override fun timeoutNanos(): Long = this@ForwardingTimeout.delegate.timeoutNanos()

    override fun clearDeadline(): Timeout = this@ForwardingTimeout.delegate.clearDeadline()
}
