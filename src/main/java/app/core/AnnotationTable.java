package app.core;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * The annotations found for one field, method or parameter, by annotation type; {@link AnnotationGatherer}
 * hands out empty ones to be filled.
 */
public final class AnnotationTable {
    public final HashMap<Class<?>, Annotation> annotations;

    public AnnotationTable(int initialCapacity) {
        this.annotations = new HashMap<>(Math.max(initialCapacity, 1));
    }
}
