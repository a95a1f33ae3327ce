package o;

import app.core.AnnotationCollector;
import java.util.Map;

/** AnnotationCollector under the name CacheConfigEncoder uses. */
public final class FieldProperties {
    public static Map<Class<?>, Object> of(Map<Class<?>, Object> properties) {
        return AnnotationCollector.collect(properties);
    }
}
