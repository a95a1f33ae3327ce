/*
 * An error record that adds an immutable severity, timestamp and details text to the id and name
 * kept by BaseError.
 */
package app.core;

public final class TimestampedError extends BaseError {
    public final int severity;
    public final long timestamp;
    public final String details;

    public TimestampedError(int id, String name, int severity, long timestamp, String details) {
        super(id, name);
        this.severity = severity;
        this.timestamp = timestamp;
        this.details = details;
    }
}
