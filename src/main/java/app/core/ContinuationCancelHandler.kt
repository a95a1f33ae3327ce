package app.core

/**
 * Cancels [continuation] when its parent job gets cancelled.
 */
class ContinuationCancelHandler(private val continuation: CancellableContinuation<*>) : JobCancellationNode() {
    override fun invoke(cause: Throwable?) {
        // The cause comes from the parent job, so the child reports why its parent was cancelled.
        val parentCause = continuation.cancellationCause(job)
        // A reusable continuation may hand the cancellation over to its dispatched delegate instead
        if (!continuation.isReusable() ||
            !(continuation.delegate as DispatchedContinuation<*>).postponeCancellation(parentCause)
        ) {
            // Reached when the continuation is not reusable, or its delegate declined to postpone.
            continuation.cancel(parentCause)
            continuation.detachChild()
        }
    }
}
