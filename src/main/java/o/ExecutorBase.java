package o;

/** Runs work on one thread: post hands a task to it, isCurrentThread says whether the caller is on it. */
public abstract class ExecutorBase {
    public abstract void post(Runnable runnable);

    public abstract boolean isCurrentThread();
}
