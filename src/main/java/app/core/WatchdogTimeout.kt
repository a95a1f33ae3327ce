package app.core

import java.io.IOException
import okio.Timeout
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * A timeout watched by a background thread, which calls [timedOut] once the timeout elapses.
 * Use [newTimeoutException] to produce an [IOException] that's appropriate to throw for the caller.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
open class WatchdogTimeout : Timeout() {
    /** True if this node is currently in the queue. */
    private var inQueue: Boolean = false
    /** The next node in the linked list. */
    private var next: WatchdogTimeout? = null

    /** If scheduled, this is the time that the watchdog should time this out. */
    private var timeoutAt = 0L

    open fun timedOut() {}

    /**
     * Schedules this timeout with the watchdog. Must be balanced by a call to [exit].
     */
    fun enter() {
        val timeoutNanos = timeoutNanos()
        val hasDeadline = hasDeadline()
        // A zero timeout with no deadline never times out, so the node is never queued.
        if (timeoutNanos == 0L && !hasDeadline) {
            return // No timeout and no deadline? Don't bother with the queue.
        }

        synchronized(WatchdogTimeout::class.java) {
            // Entering twice without exit in between is rejected.
            if (inQueue) throw IllegalStateException("Unbalanced enter/exit")
            inQueue = true
            // A null head means no watchdog thread is running; the first enter creates the
            // sentinel and starts one.
            if (head == null) {
                head = WatchdogTimeout()
                Watchdog().start()
            }

            val startNanos = System.nanoTime()
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap
                // around, minOf() is undefined for absolute values, but meaningful for relative ones.
                timeoutAt = minOf(timeoutNanos, deadlineNanoTime() - startNanos) + startNanos
            } else if (timeoutNanos != 0L) {
                timeoutAt = startNanos + timeoutNanos
            } else if (hasDeadline) {
                timeoutAt = deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Insert into the queue, in order by timeoutAt.
            val remainingNanos = timeoutAt - startNanos
            var prev = head
            while (true) {
                if (prev!!.next == null) break
                // Times are compared relative to startNanos so nanoTime wrap-around doesn't break
                // the order; with strict <, a node at +10 ms goes after an existing +10 ms node.
                if (remainingNanos < prev.next!!.timeoutAt - startNanos) break
                prev = prev.next!!
            }

            next = prev.next
            prev.next = this
            // Only a new first node needs to wake the watchdog, whose current wait was timed for
            // the old first node.
            if (prev === head) {
                (WatchdogTimeout::class.java as Object).notify() // Kick the watchdog thread.
            }
        }
    }

    /**
     * Removes this node from the queue.
     *
     * @return true if the timeout occurred
     */
    fun exit(): Boolean {
        synchronized(WatchdogTimeout::class.java) {
            // Not queued means either no timeout was set or exit already ran.
            if (!inQueue) return false
            inQueue = false

            var prev = head
            while (prev != null) {
                val next = prev.next
                if (next === this) {
                    prev.next = this.next
                    this.next = null
                    return false
                }
                prev = next
            }

            // The watchdog unlinks a node before calling timedOut, so a node missing from the list
            // has timed out.
            return true // We didn't find ourselves in the queue. We must have timed out!
        }
    }

    /** Returns an [IOException] to represent a timeout. */
    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("timeout")
        if (cause != null) e.initCause(cause)
        return e
    }

    class Watchdog : Thread("Okio Watchdog") {
        init {
            // A daemon thread doesn't keep the JVM alive.
            isDaemon = true
        }

        override fun run() {
            while (true) {
                try {
                    var timedOut: WatchdogTimeout? = null
                    // Only takeNext runs under the lock; timedOut() is called after it's released,
                    // so a slow callback doesn't block enter or exit.
                    synchronized(WatchdogTimeout::class.java) {
                        timedOut = takeNext()
                        // The queue stayed idle: let this thread end.
                        if (timedOut === head) {
                            head = null
                            return
                        }
                    }

                    // Notify the node that timed out, if one was found.
                    timedOut?.timedOut()

                } catch (ignored: InterruptedException) {
                }
            }
        }
    }

    companion object {
        /**
         * Sentinel head of the queue of pending timeouts, sorted by [timeoutAt]. Its [next] is the
         * first pending timeout. Guarded by the lock on this class.
         */
        private var head: WatchdogTimeout? = null

        /** How long the watchdog waits on an empty queue before it ends. */
        private val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        /**
         * 60 s is 60,000 ms, or 60,000,000,000 ns.
         */
        private val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * Removes and returns the node that timed out, or null if none did yet. Returns [head] if
         * the queue stayed empty for the idle timeout. Must be called while holding the class lock.
         */
        @Throws(InterruptedException::class)
        fun takeNext(): WatchdogTimeout? {
            var node = head
            val next = node!!.next

            when {
                next == null -> {
                    // The queue is empty: wait for a new node or for the idle timeout.
                    val startNanos = System.nanoTime()
                    (WatchdogTimeout::class.java as Object).wait(IDLE_TIMEOUT_MILLIS)
                    node = head!!
                    // wait may return early on notify or spuriously; the thread ends only if the
                    // queue is still empty and the full idle time has passed.
                    return if (node.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS) {
                        head // The idle timeout elapsed.
                    } else null
                }

                else -> {
                    val nanoTime = System.nanoTime()
                    val waitNanos = next.timeoutAt - nanoTime

                    when {
                        waitNanos > 0 -> {
                            // The head of the queue hasn't timed out yet. Await that.
                            val waitMillis = waitNanos / 1000000L
                            // For example, 2,500,000 ns splits into 2 ms plus 500,000 ns.
                            val remainderNanos = waitNanos - waitMillis * 1000000L
                            (WatchdogTimeout::class.java as Object).wait(waitMillis, remainderNanos.toInt())
                            // Null makes the caller loop and check again, since an earlier node
                            // may have been inserted during the wait.
                            return null
                        }

                        else -> {
                            // The head of the queue has timed out. Remove it.
                            node.next = next.next
                            // Cleared so the removed node keeps no link into the queue; its exit
                            // then reports a timeout.
                            next.next = null
                            return next
                        }
                    }
                }
            }
        }
    }
}
