/*
 * Process-wide executor, created lazily once, that passes posting and the current-thread check on
 * to a replaceable delegate, which starts as a DefaultExecutor.
 */
package o;

public class MainDispatcher extends ExecutorBase {
    public ExecutorBase delegate = new DefaultExecutor();
    public static volatile MainDispatcher instance;

    public static MainDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }
        // The lock with a second null check lets only one thread create the instance, and volatile
        // makes the finished object visible to readers on the unlocked fast path.
        synchronized (MainDispatcher.class) {
            if (instance == null) {
                instance = new MainDispatcher();
            }
        }
        return instance;
    }

    @Override
    public void post(Runnable runnable) {
        this.delegate.post(runnable);
    }

    @Override
    public boolean isCurrentThread() {
        return this.delegate.isCurrentThread();
    }
}
