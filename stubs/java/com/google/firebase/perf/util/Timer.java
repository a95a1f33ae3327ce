// Stand-in for Firebase Performance's com.google.firebase.perf.util.Timer (firebase-perf is not served here): a
// timer started when made; getDurationMicros gives the microseconds since then.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
