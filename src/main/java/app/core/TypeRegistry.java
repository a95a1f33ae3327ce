/*
 * Abstract base whose subclasses report a TypeIdentifier. A static TypeMappings table is built
 * once at class load by registering seven classes with type constants through a builder.
 */
package app.core;

import java.util.HashMap;

public abstract class TypeRegistry {

    public static final TypeMappings MAPPINGS;

    public abstract TypeIdentifier getTypeIdentifier();

    static {
        TypeMappings.Builder builder = new TypeMappings.Builder();

        builder.register(TypeRegistry.class, RootTypes.ROOT);
        builder.register(TypeIdentifier.class, ObjectTypes.OBJECT);
        builder.register(Payload.class, PayloadTypes.PAYLOAD);
        builder.register(LogEvent.class, LogEventTypes.LOG_EVENT);
        builder.register(LogEventAlt.class, LogEventAltTypes.LOG_EVENT);
        builder.register(Marker.class, MarkerTypes.MARKER);
        builder.register(TimeRange.class, TimeRangeTypes.TIME_RANGE);

        // The builder's two maps are copied into new HashMaps, so later builder changes don't
        // reach MAPPINGS; the fallback mapping is passed through unchanged.
        MAPPINGS = new TypeMappings(new HashMap<>(builder.objectMappings), new HashMap<>(builder.valueMappings),
                builder.fallbackMapping);
    }
}
