package app.core;

/**
 * The state of a task a TaskCompletionSource completes: its result or exception, set once under
 * lock; the dispatcher then wakes whoever waits on the lock.
 */
public final class TaskState<TResult> {
    public final Object lock = new Object();
    public final CompletionNotifier dispatcher = new CompletionNotifier();
    public boolean completed;
    public TResult result;
    public Exception exception;

    /** Wakes the threads waiting on a task state's lock for it to complete. */
    public static final class CompletionNotifier {
        public void notifyCompletion(TaskState<?> state) {
            synchronized (state.lock) {
                state.lock.notifyAll();
            }
        }
    }
}
