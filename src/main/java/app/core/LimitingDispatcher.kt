/*
 * Limits how many tasks run at once on the wrapped dispatcher's scheduler to parallelism, and
 * queues the rest. execute and dispatch both go through dispatchInternal, which claims a slot by
 * incrementing inFlightTasks. afterTask then either hands the slot straight to a queued task or
 * releases it. Dispatches the scheduler rejects are enqueued through AppDispatchers instead, and
 * close always throws.
 */
package app.core

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class LimitingDispatcher (
    val dispatcher: SchedulerDispatcher,
    val parallelism: Int,
    val name: String?,
    val mode: Int
) : SafeCloseableBase(), Stoppable, Executor {
    val queue: ConcurrentLinkedQueue<Runnable> = ConcurrentLinkedQueue()

    /**
     * Counts claimed slots and is changed only through inFlightTasksUpdater. newUpdater requires a
     * volatile Int field with exactly this name, so renaming it makes class initialisation fail.
     */
    @Volatile
    private var inFlightTasks = 0

    companion object {
        @JvmField
        val inFlightTasksUpdater: AtomicIntegerFieldUpdater<LimitingDispatcher> =
            AtomicIntegerFieldUpdater.newUpdater(
                LimitingDispatcher::class.java,
                "inFlightTasks"
            )
    }

    override fun close() {
        throw IllegalStateException("Close cannot be invoked on LimitingBlockingDispatcher")
    }

    override fun execute(command: Runnable) {
        dispatchInternal(command, false)
    }

    override fun toString(): String {
        return name ?: "${super.toString()}[dispatcher = $dispatcher]"
    }

    override fun dispatch(context: DispatchContext, block: Runnable) {
        dispatchInternal(block, false)
    }

    fun dispatchInternal(runnable: Runnable, invokeImmediately: Boolean) {
        var currentRunnable = runnable
        while (true) {
            // Example with parallelism 2: the count goes 0→1 and 1→2 and both tasks are
            // dispatched. A third task takes it 2→3, which is over the limit, so that task is
            // queued.
            if (inFlightTasksUpdater.incrementAndGet(this) <= parallelism) {
                try {
                    dispatcher.scheduler.dispatch(currentRunnable, this, invokeImmediately)
                } catch (_: RejectedExecutionException) {
                    AppDispatchers.INSTANCE.enqueue(
                        dispatcher.scheduler.createTask(
                            currentRunnable,
                            this
                        )
                    )
                }
                return
            }
            // Over the limit: park the task and retry with a queued one if a slot freed up meanwhile
            queue.add(currentRunnable)
            // Takes back its own increment. If the count is still at or above parallelism, running
            // tasks will drain the queue in afterTask. Otherwise a slot freed up between the add
            // and the decrement, so the loop takes a queued task so that none is stranded.
            if (inFlightTasksUpdater.decrementAndGet(this) >= parallelism) {
                return
            }
            currentRunnable = queue.poll() ?: return
        }
    }

    override fun afterTask() {
        // A queued task inherits the finishing task's slot, so the count does not change on this
        // path.
        val nextRunnable = queue.poll()
        if (nextRunnable != null) {
            try {
                dispatcher.scheduler.dispatch(nextRunnable, this, true)
            } catch (_: RejectedExecutionException) {
                AppDispatchers.INSTANCE.enqueue(
                    dispatcher.scheduler.createTask(
                        nextRunnable,
                        this
                    )
                )
            }
            return
        }

        // The slot is released only when the queue was empty. The second poll catches a task
        // queued between the first poll and this decrement.
        inFlightTasksUpdater.decrementAndGet(this)
        val anotherRunnable = queue.poll()
        anotherRunnable?.let {
            dispatchInternal(it, true)
        }
    }

    override fun taskMode(): Int {
        return mode
    }

}
