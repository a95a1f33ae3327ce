/*
 * Callback that turns a task result into a new Play services Task.
 */
package app.core;

public interface TaskContinuation<TResult, TContinuationResult> {
    com.google.android.gms.tasks.Task<TContinuationResult> then(TResult result);
}
