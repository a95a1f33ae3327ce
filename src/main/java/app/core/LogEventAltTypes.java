package app.core;

/** The encoder of a dropped-events record ({@link LogEventAlt}): its count and reason. */
public final class LogEventAltTypes {
    public static final DroppedEventsEncoder LOG_EVENT = DroppedEventsEncoder.INSTANCE;

    private LogEventAltTypes() {
    }
}
