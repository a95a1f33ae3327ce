package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A field descriptor's properties: an unmodifiable copy of the annotations gathered by type. */
public final class AnnotationCollector {
    public static Map<Class<?>, Object> collect(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
