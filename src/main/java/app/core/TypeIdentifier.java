package app.core;

import java.util.List;

/**
 * What a {@link TypeRegistry} report carries: the time window it covers, the log sources with their dropped
 * events ({@link LogEvent}), the storage figures ({@link Payload}) and the app's namespace.
 */
public final class TypeIdentifier {
    public final TimeRange window;
    public final List<LogEvent> logSourceMetrics;
    public final Payload storage;
    public final String appNamespace;

    public TypeIdentifier(TimeRange window, List<LogEvent> logSourceMetrics, Payload storage, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.storage = storage;
        this.appNamespace = appNamespace;
    }
}
