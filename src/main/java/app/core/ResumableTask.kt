/*
 * Base for a scheduled task that resumes a dispatched continuation with a state the subclass
 * takes. run() installs the continuation's thread context, then resumes it with the state's
 * exception, its value, or the job's cancellation exception, and restores the context. Subclasses
 * supply delegate() and takeState(), and they may override the result and cancellation hooks. Any
 * throwable from running, together with one from taskContext.afterTask(), goes to
 * handleFatalException.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal abstract class ResumableTask<in T>(
    @JvmField
    public var resumeMode: Int
) : ScheduledTask() {
    public abstract fun delegate(): Continuation<T>

    /**
     * Takes the state the delegate's continuation is resumed with.
     */
    public abstract fun takeState(): Any?

    /**
     * Processes partial state completion due to cancellation.
     */
    public open fun cancelCompletedResult(takenState: Any?, cause: Throwable): Unit {}

    /*
     * Reports an exception thrown while running the task or while completing it
     * to the exception handling of the delegate's context.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Returns quietly when both are null. When both exist, the finally exception is added as
        // suppressed, so one ApplicationError carries both.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // cause!! cannot fail here, since the first check guarantees one of the two is non-null.
        handleCoroutineException(delegate().context, ApplicationError(reason, cause!!))
    }

    final override fun run() {
        var fatalException: Throwable? = null
        // Captured outside the try so the finally block can call afterTask() on it even if
        // delegate() throws.
        val taskContext = taskContext
        try {
            val delegate = delegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val continuationContext = continuation.context
            val oldValue = updateThreadContext(continuationContext, delegate.value)
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is
            // tracked.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(continuationContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                /*
                 * An exception the continuation was resumed with takes precedence over cancellation.
                 */
                val job = if (exception == null && resumeMode.isCancellableMode) context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // An inactive job overrides a successful state. The subclass gets the state
                    // through cancelCompletedResult, and the continuation receives the
                    // cancellation exception.
                    cancelCompletedResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The context is restored unless an undispatched completion exists and
                // clearThreadContext() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(continuationContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps an afterTask() failure from replacing the run failure, so both
            // reach handleFatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    /**
     * Returns the cause if [state] is a [HandledFailure], otherwise `null`.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? HandledFailure)?.cause

    /**
     * The cast is unchecked, so a state of the wrong type fails only later, where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T =
        state as T
}
