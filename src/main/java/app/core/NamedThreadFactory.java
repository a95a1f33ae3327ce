package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link ThreadFactory} that names each thread after the given name followed by a running number
 * in brackets.
 */
public class NamedThreadFactory implements ThreadFactory {

  public final String name;
  public final AtomicInteger threadCount = new AtomicInteger();
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  public NamedThreadFactory(@NonNull String name) {
    this.name = name;
  }

  @NonNull
  @Override
  public Thread newThread(@NonNull Runnable r) {
    // The default factory supplies the thread settings; the default name is then replaced.
    final Thread thread = defaultFactory.newThread(r);

    String name = this.name;
    // Numbering starts at 0 and is shared by every thread from this factory, so name "io" gives
    // "io[0]", "io[1]", and so on.
    final int threadNumber = threadCount.getAndIncrement();

    int capacity = StringSizes.capacityFor(name, 13);
    thread.setName(new StringBuilder(capacity).append(name).append("[").append(threadNumber).append("]").toString());
    return thread;
  }
}
