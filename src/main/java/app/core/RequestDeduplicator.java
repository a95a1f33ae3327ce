package app.core;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Keeps the running request for each key, so a second request with the same key shares it; a finished
 * request's key is removed under the deduplicator's lock (ConversationMapper).
 */
public final class RequestDeduplicator {
    public final Map<String, Task<String>> pendingRequests = new ArrayMap<>();
}
