package app.core;

/** Runs a critical section under its lock (ServiceLookup is one). */
public interface LockGuard {
    /** Work run under the guard's lock; execute gives its result. */
    interface CriticalSection {
        Object execute();
    }
}
