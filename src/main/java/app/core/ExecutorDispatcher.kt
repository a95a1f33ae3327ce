/*
 * Adapts an Executor into a coroutine dispatcher that also serves delays and timeouts. Blocks run
 * on the executor; a rejected block is reported to the coroutine's exception handler as a
 * CancellationException and handed to Dispatchers.IO. Delays and timeouts use the executor only
 * when it is a ScheduledExecutorService that accepts the task, and otherwise fall back to
 * AppDispatchers.delay.
 */
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * A [CoroutineDispatcher] that wraps a provided [Executor].
 */
@OptIn(InternalCoroutinesApi::class)
class ExecutorDispatcher(
        override val executor: Executor
) : ExecutorCoroutineDispatcher(), Delay {
    init {
        // Reflectively apply the cancel policy to scheduled thread pools.
        val method = ThreadPoolReflection.setRemoveOnCancelPolicy
        // Only a ScheduledThreadPoolExecutor gets the policy, and only if the reflective method
        // was found; any exception is swallowed, so construction never fails here.
        try {
            val scheduledExecutor = executor as? ScheduledThreadPoolExecutor
            if (scheduledExecutor != null) {
                method?.invoke(scheduledExecutor, true)
            }
        } catch (t: Throwable) {
            // Ignore reflective errors.
        }
    }

    //每调用一次都会在 dispatcher 指定的线程上执行协程的一个新块
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // The rejected block is not dropped: after the report it is handed to IO instead of
            // the executor.
            CancellationException("The task was rejected").apply { initCause(e) }.let {
                handleCoroutineException(context, it)
                // Hand the rejected block over to the fallback dispatcher.
                Dispatchers.IO.dispatch(context, block)
            }
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = (executor as? ScheduledExecutorService)?.scheduleTask(
                ResumeRunnable(this, continuation),
                continuation.context,
                timeMillis)
        // A null future means the executor cannot schedule or rejected the task; scheduleTask has
        // already reported any rejection.
        if (future != null)
            // This handler ties cancelling the continuation to the scheduled future.
            continuation.invokeOnCancellation(CancelFutureOnCancel(future))
        else
        // If the executor can't schedule the task,
        // delegate to the internal delay scheduler.
            AppDispatchers.delay.scheduleResumeAfterDelay(timeMillis, continuation)
    }

    /**
     * Schedules a [runnable] for the provided [context].
     * Returns the scheduled future, or null if the executor rejects the task.
     */
    fun ScheduledExecutorService.scheduleTask(
            runnable: Runnable,
            context: CoroutineContext,
            timeMillis: Long
    ): ScheduledFuture<*>? {
        return try {
            schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            // Rejection is reported as in dispatch, but the null result leaves the fallback to the
            // caller.
            CancellationException("The task was rejected").apply { initCause(e) }.let {
                handleCoroutineException(context, it)
            }
            return null
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = (executor as? ScheduledExecutorService)?.scheduleTask(
                block,
                context,
                timeMillis)
        // Same fallback rule as scheduleResumeAfterDelay: a handle over the future, or the
        // internal scheduler's handle.
        return if (future != null)
            FutureDisposableHandle(future)
        else
            AppDispatchers.delay.invokeOnTimeout(timeMillis, block, context)
    }

    /**
     * Only an ExecutorService is shut down, without waiting for running tasks; a plain Executor is
     * left as is.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    /**
     * Equality and hash use the executor's identity, so two separately built dispatchers over the
     * same executor instance are equal.
     */
    override fun equals(other: Any?) = other is ExecutorDispatcher && other.executor === this.executor

    override fun hashCode() = System.identityHashCode(executor)

    override fun toString(): String = executor.toString()
}
