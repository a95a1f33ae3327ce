/*
 * Runs coroutine blocks on an Android Handler's thread by posting them to it. The immediate
 * variant skips posting when the caller is already on the handler's looper. If the handler refuses
 * a task, the coroutine context is cancelled and the block goes to the fallback dispatcher
 * instead.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class HandlerDispatcher(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : TimeoutDispatcher() {
    @Volatile
    private var _immediate: HandlerDispatcher? = if (invokeImmediately) this else null

    override val immediate: MainDispatcherBase
        get() = immediateDispatcher

    /**
     * Reuses the immediate variant when one exists; otherwise it builds one over the same handler
     * and name.
     */
    val immediateDispatcher: HandlerDispatcher = _immediate ?: HandlerDispatcher(
        handler,
        name,
        true
    ).also { _immediate = it }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            rejectTask(context, block)
        }
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // For example, an immediate dispatcher called on the handler's looper thread returns false
        // and the block runs in place. Every other case posts the block.
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): Completable {
        // A false result means the handler did not take the task, so the block is rejected rather
        // than scheduled.
        if (handler.postDelayed(block, timeMillis.coerceAtMost(4611686018427387903L))) {
            return object : Completable {
                override fun dispose() {
                    handler.removeCallbacks(block)
                }
            }
        }
        rejectTask(context, block)
        return NoOpHandle
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ResumableContinuation<Unit>) {
        val block = Runnable {
            with(continuation) { resumeUndispatched(Unit) }
        }
        if (handler.postDelayed(block, timeMillis.coerceAtMost(4611686018427387903L))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else
            rejectTask(continuation.context, block)
    }

    /**
     * Equality and hash both follow handler identity, so a dispatcher and its immediate variant
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = other is HandlerDispatcher && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    override fun toString(): String = toStringInternal() ?: run {
        val str = name ?: handler.toString()
        if (invokeImmediately) "$str.immediate" else str
    }

    fun rejectTask(context: CoroutineContext, block: Runnable) {
        context.cancel(CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        (DispatcherRegistry.fallbackDispatcher as TaskQueueScheduler).dispatch(block, false)
    }
}
