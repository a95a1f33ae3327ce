/*
 * Wraps an Okio source so that cancelling a coroutine continuation interrupts the thread that
 * built the wrapper. One atomic state is shared by read(), which marks each delegate read, by the
 * cancellation handler invoke(), and by markDone(). Every transition is a compare-and-set retried
 * in a loop, so these may run on different threads.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class CancelableSource(
    continuation: CancellableContinuation<*>,
    delegate: Source
) : ForwardingSource(delegate), (Throwable?) -> Unit {
    /**
     * Because the state starts as reading, a cancellation before the first read is only recorded
     * as pending.
     */
    private val state = AtomicInteger(STATE_READING)
    /**
     * The thread that gets interrupted is the one running the constructor, not whichever thread
     * later calls read().
     */
    private val thread = Thread.currentThread()

    init {
        // An already cancelled continuation runs the handler at once, which can move the state to
        // pending interrupt before the check below.
        continuation.invokeOnCancellation(this)

        loop@ while (true) {
            val current: Int = state.get()
            if (current != STATE_READING) {
                if (!(current == STATE_PENDING_INTERRUPT || current == STATE_INTERRUPTING || current == STATE_INTERRUPTED)) illegalState(
                    current
                )
                break@loop
            }
            if (state.compareAndSet(current, STATE_READING)) {
                break@loop
            }
        }
    }

    fun illegalState(current: Int): Nothing {
        throw (IllegalStateException("Illegal state: $current"))
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        return try {
            markReading(false)
            super.read(sink, byteCount)
        } finally {
            // This sits in finally, so a pending interrupt is still delivered when the delegate
            // read throws.
            markReading(true)
        }
    }

    // A cancellation that arrived during a read interrupts the thread once the read is over.
    fun markReading(close: Boolean) {
        while (true) {
            val current: Int = state.get()
            if (current == STATE_IDLE || current == STATE_READING) {
                val newState = if (close) STATE_IDLE else STATE_READING
                if (state.compareAndSet(current, newState)) {
                    break
                }
            } else if (current == STATE_PENDING_INTERRUPT) {
                if (state.compareAndSet(current, STATE_INTERRUPTING)) {
                    thread.interrupt()
                    state.set(STATE_INTERRUPTED)
                    break
                }
            } else if (current == STATE_INTERRUPTING) {
                // Another thread is between interrupt() and storing INTERRUPTED, and spinning
                // keeps the flag from being cleared before the interrupt lands.
                continue
            } else if (current == STATE_INTERRUPTED) {
                // Clears the calling thread's interrupt status while the state stays INTERRUPTED,
                // so every later call clears it again.
                Thread.interrupted()
                break
            } else {
                illegalState(current)
            }
        }
    }

    /**
     * Moves an idle or pending state to done, after which cancellation is ignored; it throws if
     * called mid-read or after done.
     */
    fun markDone() {
        while (true) {
            val current: Int = state.get()
            if (current == STATE_IDLE || current == STATE_PENDING_INTERRUPT) {
                if (state.compareAndSet(current, STATE_DONE)) {
                    break
                }
            } else if (current == STATE_INTERRUPTING) {
                continue
            } else if (current == STATE_INTERRUPTED) {
                Thread.interrupted()
                break
            } else {
                illegalState(current)
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        while (true) {
            val current: Int = state.get()
            // Between reads the thread is interrupted at once.
            if (current == STATE_IDLE) {
                if (state.compareAndSet(current, STATE_INTERRUPTING)) {
                    thread.interrupt()
                    state.set(STATE_INTERRUPTED)
                    break
                }
            } else if (current == STATE_READING) {
                if (state.compareAndSet(current, STATE_PENDING_INTERRUPT)) {
                    break
                }
            } else if (current == STATE_DONE || current == STATE_PENDING_INTERRUPT || current == STATE_INTERRUPTING || current == STATE_INTERRUPTED) {
                break
            } else {
                illegalState(current)
            }
        }
    }

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_READING = 1
        private const val STATE_DONE = 2
        private const val STATE_PENDING_INTERRUPT = 3
        private const val STATE_INTERRUPTING = 4
        private const val STATE_INTERRUPTED = 5
    }
}
