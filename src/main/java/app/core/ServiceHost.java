package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the requests waiting to go to its service and records those sent, with their mode and
 * time. {@link DeferredFlushTask} takes a request off the waiting list and sends it.
 */
public class ServiceHost {
    public final List<PendingRequest> pending = new ArrayList<>();
    public final List<Sent> sent = new ArrayList<>();

    /** A request as sent: its mode, time, whether it was a retry and its option. */
    public static final class Sent {
        public final PendingRequest request;
        public final int mode;
        public final long time;
        public final boolean retry;
        public final boolean option;

        Sent(PendingRequest request, int mode, long time, boolean retry, boolean option) {
            this.request = request;
            this.mode = mode;
            this.time = time;
            this.retry = retry;
            this.option = option;
        }
    }

    public synchronized void removeRequest(PendingRequest request) {
        pending.remove(request);
    }

    public static void sendRequest(ServiceHost host, PendingRequest request, int mode, long time, boolean retry, boolean option) {
        synchronized (host) {
            host.sent.add(new Sent(request, mode, time, retry, option));
        }
    }
}
