package app.core;

import java.util.logging.Logger;

/**
 * Optional functionality that depends on JDK 7 types; {@link #INSTANCE} is null
 * when they cannot be loaded.
 */
public abstract class Jdk7Features {
    /**
     * Null when the JDK 7 types cannot be loaded, so every caller has to check it before use.
     */
    public static final Jdk7Features INSTANCE;
    static {
        Jdk7Features impl;
        try {
            // Any Throwable, including linkage errors, is caught so that class initialization
            // still completes.
            impl = ReflectionHelper.createInstance(Jdk7FeaturesImpl.class, false);
        } catch (Throwable t) {
            Logger.getLogger(Jdk7Features.class.getName())
                    .warning("Unable to load JDK7 types (annotations, java.nio.file.Path): "
                            + "no Java7 support added");
            impl = null;
        }
        INSTANCE = impl;
    }

    public abstract Boolean isIgnorable(AnnotatedItem a);

    public abstract ValueWriter<?> findSerializer(Class<?> type);
    public abstract ValueReader<?> findDeserializer(Class<?> type);

    public abstract Boolean isEnumerable(AnnotatedItem param);

    public abstract PropertyId findPropertyName(AnnotatedParam param);
}
