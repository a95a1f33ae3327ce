/*
 * Coroutine helpers for Play Services tasks. awaitTask suspends until a Task finishes, and the
 * messaging await wraps the token fetch in a Result.
 */
package app.core

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.cynetro.tons.data.model.base.Result

fun Job2.cancelIfCompleted() {
    if (isCompleted) cancel(null)
}


suspend fun FirebaseMessaging.await(): Result<String> {
    return try {
        val token = token.awaitTask()
        Result.Success(
            data = token
        )
    } catch (e: Exception) {
        // Any exception, including the CancellationException from awaitTask, becomes Result.Error
        // instead of propagating.
        Result.Error(throwable = e)
    }
}


suspend fun <T>Task<T>.awaitTask(): T {
    // fast path
    if (isComplete) {
        // The exception is checked before isCanceled, so a failed task rethrows its own error and
        // never resolves without suspending.
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            DirectExecutor,
            TaskCompletionListener(cont)
        )
    }
}
