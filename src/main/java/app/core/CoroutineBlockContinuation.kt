/*
 * Job completion handler that runs only while the select target is still active, then either
 * resumes it with a handled failure's cause or starts block with the job's unwrapped result.
 */
package app.core

class CoroutineBlockContinuation<T, R> constructor(
    val continuation: SelectTarget<R>,
    val block: suspend (T) -> R
) : JobNode() {
    override fun invoke(cause: Throwable?) {
        if (!continuation.isActive) return
        val job = job
        val cont = continuation
        val fn = block
        when (val state = job.state) {
            is HandledFailure -> cont.resumeWithException(state.cause)
            else -> fn.startCoroutineCancellable(state.unwrap() as T, cont.completion)
        }
    }
}
