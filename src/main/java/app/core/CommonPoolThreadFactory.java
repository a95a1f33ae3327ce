/*
 * Creates daemon worker threads named CommonPool-worker-N, taking N from an AtomicInteger supplied
 * by the caller. When that counter is shared, numbering stays unique across every factory that
 * uses it.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class CommonPoolThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger integer = counter;
        // incrementAndGet increments before reading, so a counter starting at 0 names the first
        // thread CommonPool-worker-1.
        Thread thread = new Thread(
            runnable,
            Intrinsics.stringPlus(
                "CommonPool-worker-",
                integer.incrementAndGet()
            )
        );
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(true);
        return thread;
    }

    public CommonPoolThreadFactory(AtomicInteger integer) {
        counter = integer;
    }
}
