package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the requests waiting to go to its service and records those sent, with their mode and
 * time. {@link DeferredFlushTask} takes a request off the waiting list and sends it.
 */
public class ServiceHost {
    public final List<PendingRequest> pending = new ArrayList<>();
    public final List<Sent> sent = new ArrayList<>();
    public final List<Tracked> tracked = new ArrayList<>();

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

    /** An event as tracked ({@link SessionEventTask}): its action, category, time, extras, flags and label. */
    public static final class Tracked {
        public final String action;
        public final String category;
        public final long timestamp;
        public final Bundle extras;
        public final boolean flagOne;
        public final boolean flagTwo;
        public final boolean flagThree;
        public final String label;

        Tracked(String action, String category, long timestamp, Bundle extras, boolean flagOne, boolean flagTwo,
                boolean flagThree, String label) {
            this.action = action;
            this.category = category;
            this.timestamp = timestamp;
            this.extras = extras;
            this.flagOne = flagOne;
            this.flagTwo = flagTwo;
            this.flagThree = flagThree;
            this.label = label;
        }
    }

    public synchronized void track(String action, String category, long timestamp, Bundle extras, boolean flagOne,
            boolean flagTwo, boolean flagThree, String label) {
        tracked.add(new Tracked(action, category, timestamp, extras, flagOne, flagTwo, flagThree, label));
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
