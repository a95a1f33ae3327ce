package app.core;

/** A log source's record of dropped events, its count and reason ({@link DroppedEventsEncoder} writes it). */
public final class LogEventAlt extends LogEvent {
    public LogEventAlt(long eventsDroppedCount, Object reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
