package app.core

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A dispatcher that queues the blocks dispatched to it; the thread that owns the loop runs them,
 * one per processNextEvent call, in the order they came.
 */
abstract class EventLoop : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        wake()
    }

    /** Wakes the loop's thread for a newly queued block. */
    protected open fun wake() {}

    /** Runs the next queued block; false when none was queued. */
    fun processNextEvent(): Boolean {
        val block = queue.poll() ?: return false
        block.run()
        return true
    }
}
