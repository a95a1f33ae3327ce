/*
 * Resumes a coroutine from a finished Play services Task. The exception is checked first and
 * resumes the coroutine with failure. A cancelled task without an exception cancels the
 * continuation. Otherwise the continuation resumes with the task's result.
 */
package app.core

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val e = task.exception
        if (e == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
