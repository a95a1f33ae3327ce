package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * A background job.
 */
public interface Job2 : CoroutineContext.Element {
    public val isActive: Boolean

    public val isCompleted: Boolean

    /**
     * Returns the sequence of this job's children.
     */
    public val children: Sequence<Job2>

    /**
     * Registers a handler that is invoked on completion of this job.
     */
    public fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable) -> Unit
    ): DisposableHandle

    /**
     * Cancels this job with an optional cancellation [cause].
     */
    public fun cancel(cause: CancellationException? = null)

    /**
     * Attaches a child job to this job.
     */
    public fun attachChild(child: ChildJob): ChildHandle

    /**
     * This has no public modifier, but interface members are public by default anyway.
     */
    fun getCancellationException(): CancellationException

    fun start(): Boolean

    /**
     * The companion object is the context key, so context[Job2] finds this element in a
     * CoroutineContext.
     */
    public companion object Key : CoroutineContext.Key<Job2> {
        const val DEFAULT = 0
    }
}
