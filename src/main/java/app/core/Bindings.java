package app.core;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

/**
 * The annotations {@link AnnotationGatherer} has gathered so far, one per annotation type: {@link #add}
 * gives the bindings with the annotation added (a later one of the same type takes the place of the
 * earlier one), {@link #contains} tells whether one of its type is held.
 */
public class Bindings {
    public final LinkedHashMap<Class<? extends Annotation>, Annotation> annotations;

    public Bindings(LinkedHashMap<Class<? extends Annotation>, Annotation> annotations) {
        this.annotations = annotations;
    }

    public Bindings add(Annotation annotation) {
        LinkedHashMap<Class<? extends Annotation>, Annotation> copy = new LinkedHashMap<>(annotations);
        copy.put(annotation.annotationType(), annotation);
        return new Bindings(copy);
    }

    public boolean contains(Annotation annotation) {
        return annotations.containsKey(annotation.annotationType());
    }

    /** No annotation yet. */
    public static final class Empty extends Bindings {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(new LinkedHashMap<>());
        }
    }
}
