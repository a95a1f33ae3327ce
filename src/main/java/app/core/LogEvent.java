package app.core;

import java.util.List;

/** What the data-transport encoders write: a log source with its dropped-event records, and a record of how many were dropped and why. */
public class LogEvent {
    public String logSource;
    public List<LogEvent> logEventDropped;
    public long eventsDroppedCount;
    public Object reason;
}
