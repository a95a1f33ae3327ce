/*
 * Value wrapper around a non-null list of log requests; equality and hash follow the list, and any
 * BatchedLogRequestBase with an equal list is equal.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
 * Batched {@link LogRequest}
 */
public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> logRequests) {
        // A null list fails here with NullPointerException "Null logRequests", so the field is
        // never null.
        Objects.requireNonNull(logRequests, "Null logRequests");
        this.logRequests = logRequests;
    }

    @Override
    public List<LogRequest> logRequests() {
        return logRequests;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BatchedLogRequestBase) {
            BatchedLogRequestBase that = (BatchedLogRequestBase) o;
            return logRequests.equals(that.logRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, which gives 1 ^ 1000003 = 1000002.
        return logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return StringBuilders.create("BatchedLogRequest{logRequests=").append(logRequests).append("}").toString();
    }
}
