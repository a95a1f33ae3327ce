package app.core;

import java.util.List;

/** A batch of log requests sent together ({@link BatchedLogRequest}). */
public abstract class BatchedLogRequestBase {
    public abstract List<LogRequest> logRequests();
}
