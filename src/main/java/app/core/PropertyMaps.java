package app.core;

import java.util.Map;

/** AnnotationCollector under the name LogEventEncoder uses. */
public final class PropertyMaps {
    public static Map<Class<?>, Object> of(Map<Class<?>, Object> properties) {
        return AnnotationCollector.collect(properties);
    }
}
