/*
 * Captures the arguments of one track call on a ServiceHost, so the call can be run later as a
 * Runnable.
 */
package app.core;

import android.os.Bundle;

public final class SessionEventTask implements Runnable {
    public final ServiceHost host;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final long timestamp;
    public final String label;
    public final String action;
    public final String category;
    public final Bundle extras;

    @Override
    public final void run() {
        ServiceHost target = host;
        // Arguments reach track in the same order the constructor received them.
        target.track(
            action,
            category,
            timestamp,
            extras,
            flagOne,
            flagTwo,
            flagThree,
            label
        );
    }

    /**
     * All fields are final and set only here, so each run replays the same event with the same
     * values.
     */
    public SessionEventTask(ServiceHost serviceHost, String s, String s1, long l, Bundle bundle,
        boolean b, boolean b1, boolean b2, String s2) {
        host = serviceHost;
        action = s;
        category = s1;
        timestamp = l;
        extras = bundle;
        flagOne = b;
        flagTwo = b1;
        flagThree = b2;
        label = s2;
    }
}
