/*
 * Keeps a message's fields in one insertion-ordered map: the constructor writes them under fixed
 * keys, and the accessors read them back by key. Subclasses are made through Builder.put with the
 * values every message has.
 */
package app.core;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics message ({@link TrackPayload}, {@link AliasPayload}): its type, ids, time, context and
 * integrations, kept as named values.
 */
public abstract class TrackingPayload {
    /** The kinds of message. */
    public enum Type {
        alias, group, identify, screen, track
    }

    /**
     * The constructor puts channel first, then the other keys, and the LinkedHashMap keeps that
     * order. The map is public and mutable, so other code can add or replace values.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    protected TrackingPayload(Type type, String messageId, Date timestamp, Map<String, Object> context,
            Map<String, Object> integrations, String userId, String anonymousId, boolean nanosecondTimestamps) {
        values.put("channel", "mobile");
        values.put("type", type);
        values.put("messageId", messageId);
        values.put("timestamp", timestamp);
        values.put("context", context);
        values.put("integrations", integrations);
        // A null userId leaves the key out, so userId() then returns null; anonymousId is stored
        // even when it is null.
        if (userId != null) {
            values.put("userId", userId);
        }
        values.put("anonymousId", anonymousId);
        values.put("nanosecondTimestamps", nanosecondTimestamps);
    }

    public Type type() {
        return (Type) values.get("type");
    }

    public String userId() {
        return getString("userId");
    }

    public String anonymousId() {
        return getString("anonymousId");
    }

    public Object getParam(String key) {
        return values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        // Any stored value comes back as its String.valueOf text, so a stored Boolean true gives
        // "true"; a missing key or a null value gives null.
        return value == null ? null : String.valueOf(value);
    }

    /** Builds a payload from the values every message has. */
    public abstract static class Builder {
        public abstract TrackingPayload put(String messageId, Date timestamp, Map context, Map integrations,
                String userId, String anonymousId, boolean nanosecondTimestamps);

        public abstract Builder self();
    }
}
