/*
 * Runs queued runnables in FIFO order, but only while forced is true or suspended is false. The
 * queue starts suspended, so enqueued work waits until one of those flags changes and drain is
 * called again. The running flag stops a runnable that enqueues more work from starting a nested
 * drain; the outer loop picks that work up instead.
 */
package app.core

import java.util.ArrayDeque
import java.util.Queue

class RunnableQueue {

    val queue: Queue<Runnable> = ArrayDeque()
    var forced: Boolean = false
    var running: Boolean = false
    var suspended: Boolean = true

    fun canRun(): Boolean {
        return this.forced || !this.suspended
    }

    fun drain() {
        if (!this.running) {
            try {
                this.running = true

                while (!this.queue.isEmpty() && this.canRun()) {
                    (this.queue.poll() ?: continue).run()
                }
            } finally {
                this.running = false
            }

        }
    }

    fun enqueue(run: Runnable) {
        if (this.queue.offer(run)) {
            this.drain()
        } else {
            throw IllegalStateException("cannot enqueue any more runnables".toString())
        }
    }

    /** Queues [run] and drains, as [enqueue] does ([RunnableWrapper] posts it so). */
    fun execute(run: Runnable) = enqueue(run)
}
