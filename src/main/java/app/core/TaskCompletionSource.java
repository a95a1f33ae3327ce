/*
 * Completes a shared TaskState at most once, with either a result or an exception, and then
 * notifies the state's dispatcher.
 */
package app.core;

public final class TaskCompletionSource {
    public final TaskState state = new TaskState<>();

    public final boolean trySetResult(Object result) {
        TaskState taskState = this.state;
        synchronized (taskState.lock) {
            // A second completion attempt returns false and leaves the stored result or exception
            // untouched.
            if (taskState.completed) {
                return false;
            }
            taskState.completed = true;
            taskState.result = result;
        }
        // The notification runs outside the lock and only for the call that completed the task, so
        // listeners never run while the lock is held.
        taskState.dispatcher.notifyCompletion(taskState);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        TaskState taskState = this.state;
        synchronized (taskState.lock) {
            if (taskState.completed) {
                return false;
            }
            taskState.completed = true;
            taskState.exception = exception;
        }
        taskState.dispatcher.notifyCompletion(taskState);
        return true;
    }
}
