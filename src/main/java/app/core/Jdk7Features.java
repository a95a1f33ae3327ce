/*
 * Abstract hooks for Jackson features tied to JDK 7 types: ignorable and enumerable checks on
 * annotated elements, serializer and deserializer lookup by class, and property names for
 * annotated parameters. The single implementation is created once, during class initialization.
 */
package app.core;

import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.util.ClassUtil;
import java.util.logging.Logger;

/**
 * Optional functionality that depends on JDK 7 types; {@link #INSTANCE} is null
 * when they cannot be loaded.
 */
public abstract class Jdk7Features {
    public static final Jdk7Features INSTANCE;
    static {
        Jdk7Features impl;
        try {
            // Any Throwable, linkage errors from absent classes included, is caught so that class
            // initialization still completes; a warning is logged and INSTANCE stays null, so
            // every caller must check it first.
            impl = ClassUtil.createInstance(Jdk7FeaturesImpl.class, false);
        } catch (Throwable t) {
            Logger.getLogger(Jdk7Features.class.getName())
                    .warning("Unable to load JDK7 types (annotations, java.nio.file.Path): "
                            + "no Java7 support added");
            impl = null;
        }
        INSTANCE = impl;
    }

    public abstract Boolean isIgnorable(Annotated a);

    public abstract JsonSerializer<?> findSerializer(Class<?> type);
    public abstract JsonDeserializer<?> findDeserializer(Class<?> type);

    public abstract Boolean isEnumerable(Annotated param);

    public abstract PropertyName findPropertyName(AnnotatedParameter param);
}
