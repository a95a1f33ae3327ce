package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds a chain of ring buffers, the first with room for 8. When a buffer signals retry or full,
 * work moves on to cur.next().
 */
open class LockFreeQueue<E: Any>(singleConsumer: Boolean) {

    // Only swapped through curUpdater, which looks this field up by name.
    @Volatile
    private var _cur: Any = LockFreeRingBuffer<E>(
            8,
            singleConsumer
    )

    /**
     * Removes and returns the first element.
     */
    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeRingBuffer<E>
            val result = cur.removeFirstOrNull()
            if (result !== LockFreeRingBuffer.REMOVE_FROZEN) return result as E?
            // move on to the next buffer
            val next = cur.next()
            // Spins until _cur is no longer cur. A failed CAS with _cur already changed means
            // another thread advanced it.
            while (!curUpdater.compareAndSet(this, cur, next) && curUpdater.get(this) === cur) { }
        }
    }

    /**
     * Adds last element to the queue, returns `true` if was added, or `false` if queue was closed.
     */
    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeRingBuffer<E>
            // Result codes are 0 for added, 1 to retry on the next buffer, and 2 for closed.
            when(cur.addLast(element)) {
                0 -> return true  // added
                1 -> {
                    // move on to the next buffer
                    val next = cur.next()
                    while (!curUpdater.compareAndSet(this, cur, next) && curUpdater.get(this) === cur) { }
                    continue
                }
                2 -> return false // closed
            }
        }
    }

    /**
     * Close queue.
     */
    fun close() {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeRingBuffer<E>
            // False means this buffer handed over, so closing repeats on its successor.
            if (cur.close()) return // closed
            // move on to the next buffer
            val next = cur.next()
            while (!curUpdater.compareAndSet(this, cur, next) && curUpdater.get(this) === cur) { }
        }
    }

    /**
     * Reports only the current buffer's size(), as a momentary snapshot.
     */
    val size: Int get() = (_cur as LockFreeRingBuffer<E>).size

    companion object {
        @JvmField
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }
}
