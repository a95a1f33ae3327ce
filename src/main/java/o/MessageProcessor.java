package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Processes the messages of its queue, one at a time, on a {@link QueueWorker}'s thread. */
public abstract class MessageProcessor {
    /** One queued message. */
    public interface Entry {
    }

    public final BlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public abstract void process(Entry entry) throws InterruptedException;
}
