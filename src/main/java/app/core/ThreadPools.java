package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared background executor of the task copies. */
public final class ThreadPools {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
