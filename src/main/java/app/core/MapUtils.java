package app.core;

import java.util.Map;

/** AnnotationCollector under the name MessagingEventEncoder uses. */
public final class MapUtils {
    public static Map<Class<?>, Object> unmodifiable(Map<Class<?>, Object> properties) {
        return AnnotationCollector.collect(properties);
    }
}
