package app.core;

/** The encoder of a log source's record ({@link LogEvent}): its source and its dropped events. */
public final class LogEventTypes {
    public static final LogEventEncoder LOG_EVENT = LogEventEncoder.INSTANCE;

    private LogEventTypes() {
    }
}
