/*
 * Resumes the continuation on job completion from the job's state, not cause: a HandledFailure
 * throws its cause, any other state resumes with the unboxed value.
 */
package app.core

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeOnCompletion<T>(private val continuation: CancellableContinuation<T>) : JobNode() {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        when (val state = job.getState()) {
            is HandledFailure -> continuation.resumeWithException(state.cause)
            else -> continuation.resume(unboxState(state) as T)
        }
    }
}
