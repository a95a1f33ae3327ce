package app.core;

/** Runs its owner's tasks, after a delay ({@link Task2#schedule}). */
public interface TaskHandler {
    void post(Runnable task, long delayMillis);
}
