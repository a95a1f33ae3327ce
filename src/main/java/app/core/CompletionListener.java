package app.core;

/**
 * Told once a Task completes, whether it succeeded, failed or was cancelled.
 */
public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
