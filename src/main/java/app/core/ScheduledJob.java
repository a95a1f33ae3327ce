package app.core;

/** A job run on a schedule, which keeps the time it last ran ({@link SessionTickTask}). */
public final class ScheduledJob {
    private long markedTime;

    public void markTime(long elapsedRealtime) {
        this.markedTime = elapsedRealtime;
    }

    public long getMarkedTime() {
        return markedTime;
    }
}
