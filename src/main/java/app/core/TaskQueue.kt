package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private typealias Queue = AtomicReferenceArray<ScheduledTask?>

/**
 * Ring buffer of 128 scheduled tasks plus a single slot for the last scheduled task.
 * Other queues may steal tasks from it.
 */
internal class TaskQueue {
    @Volatile
    private var lastScheduledTask: Any? = null
    @Volatile
    private var producerIndex = 0
    @Volatile
    private var consumerIndex = 0
    @Volatile
    private var blockingTasksInBuffer = 0

    private val buffer = Queue(128)

    /**
     * Appends [task] to the buffer; returns the task back when the buffer is full.
     */
    fun addLast(task: ScheduledTask): ScheduledTask? {
        // Counts blocking tasks so stealers can skip the buffer scan when the count is zero.
        if (task.taskContext.taskMode == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        // At most 127 tasks are buffered; a full buffer hands the task back to the caller.
        if (size == 127) {
            return task
        }

        // Masks the index into the 128-slot ring; producerIndex 130 maps to slot 2.
        val nextIndex = producerIndex and 0x7f
        // Wait until the consumer that claimed this slot has cleared it
        while (buffer.get(nextIndex) != null) {
            Thread.yield()
        }

        // The slot is written before producerIndex grows, so a poller that sees the new index
        // finds the task.
        buffer.lazySet(nextIndex, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    // Counts the last-scheduled slot as one more task.
    val bufferSize: Int
        get() = if (lastScheduledTask != null) {
            size + 1
        } else {
            size
        }

    // Both indices only grow; Int wraparound still leaves their difference correct.
    val size: Int
        get() = producerIndex - consumerIndex

    /**
     * Retrieves and removes the task at the head of the buffer.
     */
    fun pollBuffer(): ScheduledTask? {
        while (true) {
            val tailLocal = consumerIndex
            if (tailLocal - producerIndex == 0) return null
            val index = tailLocal and 0x7f
            // Claiming the index first lets only one poller take each slot.
            if (consumerIndexUpdater.compareAndSet(this, tailLocal, tailLocal + 1)) {
                val element = buffer.getAndSet(index, null) ?: continue // slot already cleared by a stealing queue
                if (element.taskContext.taskMode == 1) blockingTasksInBufferUpdater.decrementAndGet(this)
                return element
            }
        }
    }

    /**
     * Steals a blocking task from [victim]'s buffer, or else tries its last scheduled task.
     * Returns -1 when a task was stolen, -2 when there is nothing to steal,
     * otherwise the nanoseconds to wait before the last scheduled task may be stolen.
     */
    fun tryStealFrom(victim: TaskQueue): Long {
        // Snapshot of victim indices; the scan never advances the victim's consumerIndex.
        var consumerIndexLocal = victim.consumerIndex
        val producerIndexLocal = victim.producerIndex
        val buffer = victim.buffer

        while (consumerIndexLocal != producerIndexLocal) {
            if (victim.blockingTasksInBuffer == 0) break
            val index = consumerIndexLocal and 0x7f
            val element = buffer[index]
            // Clearing the slot by CAS wins it over the victim's own poller.
            if (element !== null && element.taskContext.taskMode == 1 && buffer.compareAndSet(index, element, null)) {
                blockingTasksInBufferUpdater.decrementAndGet(victim)
                // The stolen task becomes this queue's last scheduled task.
                add(element, false)
                return -1L
            }
            ++consumerIndexLocal
        }

        return trySteal(victim, stealWithBlocking = true)
    }

    // The last scheduled task is served before anything in the buffer.
    fun pollLastOrBuffer(): ScheduledTask? =
        lastScheduledTaskUpdater.getAndSet(this, null) as ScheduledTask? ?: pollBuffer()

    fun trySteal(victim: TaskQueue, stealWithBlocking: Boolean): Long {
        while (true) {
            val lastScheduled = victim.lastScheduledTask as ScheduledTask? ?: return -2L
            if (stealWithBlocking && lastScheduled.taskContext.taskMode != 1) return -2L
            val time = System.nanoTime()
            val staleness = time - lastScheduled.submissionTime
            // A task younger than the resolution stays; the remaining wait is returned.
            if (staleness < WORK_STEALING_TIME_RESOLUTION_NS) {
                // Too recent to steal yet
                return WORK_STEALING_TIME_RESOLUTION_NS - staleness
            }
            // Retries when the victim's last task changed between the read and the CAS.
            if (lastScheduledTaskUpdater.compareAndSet(victim, lastScheduled, null)) {
                add(lastScheduled, false)
                return -1L
            }
        }
    }

    /**
     * Adds [task] to the buffer if [addLast] is true; otherwise makes it the last scheduled task
     * and moves the previous last scheduled task, if any, to the buffer.
     */
    fun add(task: ScheduledTask, addLast: Boolean): ScheduledTask? {
        if (addLast) return this.addLast(task)
        // With no previous last task nothing goes to the buffer and null is returned.
        val previous = lastScheduledTaskUpdater.getAndSet(this, task) as ScheduledTask? ?: return null
        return this.addLast(previous)
    }

    companion object {
        @JvmField
        val lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(
            TaskQueue::class.java, Any::class.java, "lastScheduledTask")

        @JvmField
        val producerIndexUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "producerIndex")

        @JvmField
        val consumerIndexUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "consumerIndex")

        @JvmField
        val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<TaskQueue> =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue::class.java, "blockingTasksInBuffer")
    }
}
