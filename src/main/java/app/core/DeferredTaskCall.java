/*
 * Callable that, when shouldWake is true, schedules a ConfigTask for the stored client and request
 * and then returns null. When shouldWake is false it does nothing. call returns before the task
 * runs, so its caller never sees the task's outcome.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class DeferredTaskCall implements Callable {
    public final boolean shouldWake;
    public final ConfigClient client;
    public final ConfigRequest request;

    public DeferredTaskCall(boolean shouldWake, ConfigClient client, ConfigRequest request) {
        this.shouldWake = shouldWake;
        this.client = client;
        this.request = request;
    }

    @Override
    public Object call() {
        if (shouldWake) {
            ConfigClient client = this.client;
            ConfigRequest request = this.request;
            Executor executor = client.executor;
            ConfigTask task = new ConfigTask(client, request);
            ExecutorService service = ThreadPools.EXECUTOR;
            TaskCompletionSource source = new TaskCompletionSource();
            // The task runs on the client's own executor, and its completion goes to the
            // TaskCompletionSource created just above.
            executor.execute(new TaskRunnable(task, source));
        }
        return null;
    }
}
