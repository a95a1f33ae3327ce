package app.core;

import java.util.concurrent.Callable;

/** Runs a callable and completes its source with the result or the failure (play-services-tasks' Tasks.call). */
public final class TaskRunnable implements Runnable {
    public final Callable<?> task;
    public final TaskCompletionSource source;

    public TaskRunnable(Callable<?> task, TaskCompletionSource source) {
        this.task = task;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.trySetResult(task.call());
        } catch (Exception e) {
            source.trySetException(e);
        } catch (Throwable t) {
            source.trySetException(new RuntimeException(t));
        }
    }
}
