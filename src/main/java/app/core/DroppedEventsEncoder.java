/*
 * Writes a LogEvent's dropped-event count and reason into an EncoderContext. Two field descriptors
 * are built once in the static initializer, each carrying one EncodingAnnotation keyed by its
 * annotation type, and encode reuses them for every event.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class DroppedEventsEncoder implements Encoder {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final FieldDescriptor ENCODED_EVENTS_DROPPED_COUNT;
    public static final FieldDescriptor ENCODED_REASON;

    static {
        EncodingConfig.Option option = EncodingConfig.Option.DEFAULT;
        Annotation annotation = new EncodingAnnotation(1,option);
        // Each field gets its own map, so the two descriptors do not share annotation entries.
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        ENCODED_EVENTS_DROPPED_COUNT = new FieldDescriptor("eventsDroppedCount", AnnotationCollector.collect(hashMap), null);
        Annotation annotation2 = new EncodingAnnotation(3, option);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        ENCODED_REASON = new FieldDescriptor("reason", AnnotationCollector.collect(hashMap2), null);
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for other argument types; the count is added before
        // the reason.
        LogEvent logEvent = (LogEvent) obj;
        EncoderContext jsonValueObjectEncoderContext = (EncoderContext) obj2;
        jsonValueObjectEncoderContext.add(ENCODED_EVENTS_DROPPED_COUNT, logEvent.eventsDroppedCount);
        jsonValueObjectEncoderContext.add(ENCODED_REASON, logEvent.reason);
    }
}
