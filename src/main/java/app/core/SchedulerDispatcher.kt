/*
 * Sends coroutine blocks to a CoroutineScheduler built from the constructor's pool sizes, idle
 * keep-alive and name. If the scheduler throws RejectedExecutionException, the block goes to
 * AppDispatchers.enqueue, so the exception does not reach the caller of dispatch.
 */
package app.core

import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler

internal open class SchedulerDispatcher(
    private val corePoolSize: Int = CORE_POOL_SIZE,
    private val maxPoolSize: Int = MAX_POOL_SIZE,
    private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
    private val schedulerName: String = "DefaultDispatcher"
) : SafeCloseableBase() {
    /**
     * Because this is a var, replacing it redirects later dispatches, and the old scheduler is not
     * shut down here.
     */
    var scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            scheduler.dispatch(block, RequestHandle.DEFAULT, false)
        } catch (e: RejectedExecutionException) {
            // The scheduler refused the task, so hand it to the fallback executor.
            AppDispatchers.enqueue(block)
        }
    }
}
