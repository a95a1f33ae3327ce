package app.core;

/** A task of one owner that its handler runs ({@link SessionTickTask} is one). */
public abstract class Task2 implements Runnable {
    public final TaskHandler handler;

    public Task2(TaskHandler handler) {
        this.handler = handler;
    }

    /** Hands the task to its handler to run after delayMillis. */
    public final void schedule(long delayMillis) {
        handler.post(this, delayMillis);
    }
}
