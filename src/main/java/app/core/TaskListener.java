package app.core;

/**
 * A listener a Task keeps until it completes; each one hands the finished task on to the listener
 * it wraps.
 */
public interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
