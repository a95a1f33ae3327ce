/*
 * A tracking payload of type track that carries an event name and a map of properties, stored in
 * the base class's values map. The nested Builder checks that the event is set and fills in an
 * empty map for missing properties before it builds the payload.
 */
package app.core;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public class TrackPayload extends TrackingPayload {

    public TrackPayload(String str, Date date, Map<String, Object> map, Map<String, Object> map2, String str2, String str3, String event, Map<String, Object> properties, boolean z) {
        super(Type.track, str, date, map, map2, str2, str3, z);
        // Stored under "event" and "properties"; getEvent reads the same "event" key back.
        this.values.put("event", event);
        this.values.put("properties", properties);
    }

    public String getEvent() {
        return getString("event");
    }

    @Override
    public String toString() {
        // Only the event name is shown, so properties never appear in logged output.
        StringBuilder stringBuilder = StringBuilders.newBuilder("TrackPayload{event=\"");
        stringBuilder.append(getEvent());
        stringBuilder.append("\"}");
        return stringBuilder.toString();
    }

    public static class Builder extends TrackingPayload.Builder {
        public Map<String, Object> properties;
        public String event;

        @Override
        public TrackingPayload put(String str, Date date, Map map, Map map2, String str2, String str3, boolean z) {
            // An event that is null or empty fails here, before any payload is built.
            PayloadUtil.assertNotNullOrEmpty(this.event, "event");
            Map<String, Object> props = this.properties;
            // Null or empty properties become an immutable empty map, so the payload never holds
            // null under "properties".
            Map map3 = PayloadUtil.isNullOrEmpty(props) ? Collections.emptyMap() : props;
            return new TrackPayload(str, date, map, map2, str2, str3, this.event, map3, z);
        }

        @Override
        public TrackingPayload.Builder self() {
            return this;
        }
    }

}
