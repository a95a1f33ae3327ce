package app.core

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Non-blocking ring-buffer queue with a power-of-two [capacity].
 *
 * Head and tail indices and the frozen and closed flags are packed into one `_state` word.
 * A frozen buffer accepts no more additions; its content is copied into a [next] buffer
 * of twice the capacity. A closed buffer rejects further [addLast] calls.
 */
class LockFreeRingBuffer<E>(
    val capacity: Int,
    val singleConsumer: Boolean // true when only one thread removes elements
) {
    /**
     * Capacity 8 gives mask 7; an absolute index becomes a slot through `and mask`.
     */
    val mask = capacity - 1
    // next buffer in the chain, set once this buffer is frozen
    @Volatile
    private var _next: Any? = null
    // head, tail and the frozen / closed flags
    @Volatile
    private var _state = 0L
    var array = AtomicReferenceArray<Any?>(capacity)

    init {
        // Capacity must be a power of two and at most 2^30.
        check(mask <= MAX_CAPACITY_MASK)
        check(capacity and mask == 0)
    }

    /**
     * Tries to add [element] to the tail of the queue and returns:
     *
     * - [ADD_CLOSED] when the queue is closed
     * - [ADD_FROZEN] when the queue is frozen or has to be frozen and copied
     * - [ADD_SUCCESS] when the [element] was added to the tail of the queue
     */
    fun addLast(element: E): Int {
        while (true) { // lock-free loop on state
            val state = _state
            if (state and (FROZEN_MASK or CLOSED_MASK) != 0L) {
                return if (state and CLOSED_MASK != 0L) ADD_CLOSED else ADD_FROZEN
            }
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // Full while two slots are still free: with capacity 8 and head 0, tail 6 already
            // freezes. This keeps tail from wrapping onto head, which would read as empty.
            if (tail + 2 and mask == head and mask) return ADD_FROZEN // full, so freeze & copy
            // With several consumers, a remover may have moved head without clearing this slot
            // yet.
            if (!singleConsumer && array.get(tail and mask) != null) {
                // a removal from this slot is still in progress
                if (capacity >= MIN_ADD_SPIN_CAPACITY && (tail - head and MAX_CAPACITY_MASK) <= capacity shr 1) {
                    // Retries with a fresh state.
                    continue // the buffer is at most half full, so wait for the removal
                }
                return ADD_FROZEN // freeze & copy buffer
            }
            // Indices wrap at 2^30, not at capacity, so a copy with double the capacity keeps the
            // same index values.
            val newTail = tail + 1 and MAX_CAPACITY_MASK
            // The CAS reserves the slot before the element is written; until then a consumer sees
            // null there.
            if (stateUpdater.compareAndSet(this, state, state and TAIL_MASK.inv() or (newTail.toLong() shl TAIL_SHIFT))) {
                array.set(tail and mask, element)
                // the buffer may have been frozen meanwhile: put the element over its placeholder in the copies
                var cur: LockFreeRingBuffer<E> = this
                // A frozen buffer's copy may hold a Placeholder for this index; each copy in the
                // chain gets the element until one holds something else.
                while (cur._state and FROZEN_MASK != 0L) {
                    cur = cur.next()
                    val slot = cur.array.get(cur.mask and tail)
                    if (slot is Placeholder && slot.index == tail) {
                        cur.array.set(cur.mask and tail, element)
                    } else {
                        break
                    }
                }
                return ADD_SUCCESS
            }
        }
    }

    /**
     * Tries to remove an element from the head of the queue and returns:
     *
     * - the removed element
     * - null when there is no element to remove
     * - [REMOVE_FROZEN] when the queue is frozen
     */
    fun removeFirstOrNull(): Any? {
        var element: Any? = null
        var newHead = 0
        while (true) { // lock-free loop on head
            val state = _state
            if (state and FROZEN_MASK != 0L) return REMOVE_FROZEN
            val head = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            if (tail and mask == head and mask) return null // empty
            element = array.get(head and mask)
            // A single consumer reports empty here rather than waiting for the adder.
            if (element == null) {
                // an addition to this slot is still in progress
                if (singleConsumer) return null
                continue
            }
            // A placeholder marks an addition that has not finished in an older buffer, so nothing
            // can be taken yet.
            if (element is Placeholder) return null
            newHead = head + 1 and MAX_CAPACITY_MASK
            if (stateUpdater.compareAndSet(this, state, state and HEAD_MASK.inv() or newHead.toLong())) {
                // The slot is cleared only after head moves; addLast treats a non-null slot at
                // tail as a removal in progress.
                array.set(head and mask, null)
                return element
            }
            // A single consumer already holds element and no other thread moves head, so head is
            // set to newHead in the first unfrozen buffer of the chain.
            if (singleConsumer) break
        }
        // the single consumer lost the race to a freeze: move the head in the buffer chain
        var cur: LockFreeRingBuffer<E> = this
        while (true) {
            val state = cur._state
            val head = (state and HEAD_MASK).toInt()
            if (state and FROZEN_MASK != 0L) {
                cur = cur.next()
                continue
            }
            if (!stateUpdater.compareAndSet(cur, state, state and HEAD_MASK.inv() or newHead.toLong())) continue
            cur.array.set(cur.mask and head, null)
            return element
        }
    }

    /**
     * Freezes this buffer and returns the next buffer, which holds a copy of its elements.
     */
    fun next(): LockFreeRingBuffer<E> {
        var state: Long
        while (true) {
            state = _state
            // Only the first call sets the frozen flag; later calls reuse the frozen state.
            if (state and FROZEN_MASK != 0L) break
            val frozen = state or FROZEN_MASK
            if (stateUpdater.compareAndSet(this, state, frozen)) {
                state = frozen
                break
            }
        }
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val next = _next as LockFreeRingBuffer<E>?
            if (next != null) return next
            // Several threads may build copies; only the first one stored in _next is used.
            val newBuffer = LockFreeRingBuffer<E>(capacity * 2, singleConsumer)
            var i = (state and HEAD_MASK).toInt()
            val tail = ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
            // Each element keeps its absolute index. With capacity 4, head 6 and tail 9, old slots
            // 2, 3, 0 go to new slots 6, 7, 0.
            while (i and mask != tail and mask) {
                // slots of additions still in progress get a placeholder
                val element = array.get(i and mask) ?: Placeholder(i)
                newBuffer.array.set(newBuffer.mask and i, element)
                i++
            }
            // The copy keeps the same head, tail and closed flag, but is not frozen.
            newBuffer._state = state and FROZEN_MASK.inv()
            // Ends once _next is set by this or another thread; the outer loop then returns it.
            while (!nextUpdater.compareAndSet(this, null, newBuffer) && nextUpdater.get(this) == null) {}
        }
    }

    val size: Int get() { // snapshot of size
        val state = _state
        // Masking handles wraparound: head 2^30 - 2 and tail 2 give size 4.
        return (((state and TAIL_MASK) shr TAIL_SHIFT).toInt() - (state and HEAD_MASK).toInt()) and MAX_CAPACITY_MASK
    }

    val isEmpty: Boolean get() {
        val state = _state
        // Compares absolute indices, not slots.
        return (state and HEAD_MASK).toInt() == ((state and TAIL_MASK) shr TAIL_SHIFT).toInt()
    }

    /**
     * Closes the buffer for further [addLast] calls.
     *
     * - Returns true when the buffer is closed
     * - Returns false when the buffer is frozen
     */
    fun close(): Boolean {
        while (true) {
            val state = _state
            if (state and CLOSED_MASK != 0L) return true // already closed
            // A frozen buffer is not closed; its content continues in next().
            if (state and FROZEN_MASK != 0L) return false // frozen
            if (stateUpdater.compareAndSet(this, state, state or CLOSED_MASK)) return true
        }
    }

    // Marks a slot whose element was not yet added when the buffer was copied
    class Placeholder(@JvmField val index: Int)

    companion object {
        // State of remove-only ops, element can never be added to this buffer in this state
        @JvmField
        val REMOVE_FROZEN = Symbol("REMOVE_FROZEN")

        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingBuffer::class.java, Any::class.java, "_next")

        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeRingBuffer::class.java, "_state")

        /**
         * Layout of _state: head in bits 0–29, tail in bits 30–59, frozen at bit 60, closed at bit
         * 61.
         */
        private const val HEAD_MASK = 0x3fffffffL
        private const val TAIL_MASK = 0xfffffffc0000000L
        private const val TAIL_SHIFT = 30
        private const val FROZEN_MASK = 0x1000000000000000L
        private const val CLOSED_MASK = 0x2000000000000000L
        private const val MAX_CAPACITY_MASK = 0x3fffffff
        private const val MIN_ADD_SPIN_CAPACITY = 1024

        private const val ADD_SUCCESS = 0
        private const val ADD_FROZEN = 1
        private const val ADD_CLOSED = 2
    }
}
