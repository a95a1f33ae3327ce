package app.core;

/**
 * One listener call, run on the listener's executor. Kind 4 hands the finished task to an
 * OnCompleteDispatcher's listener, unless the listener was cleared in the meantime.
 */
public final class DispatchRunnable implements Runnable {
    private final Object owner;
    private final Task task;
    private final int kind;

    public DispatchRunnable(Object owner, Task task, int kind, Object unused) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        OnCompleteDispatcher dispatcher = (OnCompleteDispatcher) owner;
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onComplete(task);
            }
        }
    }
}
