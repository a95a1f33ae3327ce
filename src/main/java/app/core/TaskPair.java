/*
 * Holds two completion sources and an executor in final fields set only by the constructor; the
 * wildcards let the two sources carry different result types.
 */
package app.core;

import java.util.concurrent.Executor;

/** Two pending results and the executor their joint continuation runs on. */
public final class TaskPair {
    public final com.google.android.gms.tasks.TaskCompletionSource<?> first;
    public final com.google.android.gms.tasks.TaskCompletionSource<?> second;
    public final Executor executor;

    public TaskPair(com.google.android.gms.tasks.TaskCompletionSource<?> first,
            com.google.android.gms.tasks.TaskCompletionSource<?> second, Executor executor) {
        this.first = first;
        this.second = second;
        this.executor = executor;
    }
}
