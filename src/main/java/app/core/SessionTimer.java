package app.core;

/**
 * Times a session's engagement: each record adds the time since the previous one
 * ({@link SessionTickTask} records on each tick, then marks its job's time).
 */
public final class SessionTimer {
    public final Service service;
    private long lastRecordTime;
    private long engagementTime;

    public SessionTimer(Service service, long startTime) {
        this.service = service;
        this.lastRecordTime = startTime;
    }

    /**
     * Adds the time since the last record to the session's engagement. Unless forced, a record
     * within the same millisecond adds nothing; reset starts the next period at zero.
     * Returns whether time was added.
     */
    public synchronized boolean record(boolean reset, boolean force, long elapsedRealtime) {
        long elapsed = elapsedRealtime - lastRecordTime;
        if (elapsed <= 0 && !force) {
            return false;
        }
        engagementTime += Math.max(elapsed, 0);
        lastRecordTime = elapsedRealtime;
        if (reset) {
            engagementTime = 0;
        }
        return true;
    }

    public synchronized long getEngagementTime() {
        return engagementTime;
    }

    /** The service a timer records for: made ready before each record, with its runtime. */
    public static final class Service {
        public final Runtime runtime = new Runtime();
        private boolean prepared;

        public void prepare() {
            prepared = true;
        }

        public boolean isPrepared() {
            return prepared;
        }
    }

    /** The service's runtime: the handle its tasks run under and its scheduled job. */
    public static final class Runtime {
        public final Object handle = RequestHandle.DEFAULT;
        private final ScheduledJob scheduledJob = new ScheduledJob();

        public ScheduledJob getScheduledJob() {
            return scheduledJob;
        }
    }
}
