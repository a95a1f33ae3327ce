package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Helper class used to gather annotation information for a field or method.
 */
public class AnnotationGatherer
{
    /**
     * The array has zero length, so one shared instance can be handed to every caller.
     */
    public final static AnnotationTable[] NO_ANNOTATION_TABLES = new AnnotationTable[0];

    public final static Annotation[] NO_ANNOTATION = new Annotation[0];

    public final AnnotationFilter annotationFilter;

    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public AnnotationGatherer(AnnotationFilter annotationFilter) {
        this.annotationFilter = annotationFilter;
    }

    /*
    /**********************************************************************
    /* Helper class methods
    /**********************************************************************
     */

    public static AnnotationTable[] emptyTables(int count) {
        // A count of zero returns the shared empty array; a negative count throws
        // NegativeArraySizeException.
        if (count == 0) {
            return NO_ANNOTATION_TABLES;
        }
        AnnotationTable[] tables = new AnnotationTable[count];
        for (int i = 0; i < count; i++) {
            // Each slot gets its own table, so filling one leaves the others empty.
            tables[i] = create();
        }
        return tables;
    }

    public static AnnotationTable create() {
        return new AnnotationTable(0);
    }

    /*
    /**********************************************************************
    /* Actual collection methods
    /**********************************************************************
     */

    /**
     * Creates Bindings that contains given annotations and,
     * where the filter asks for it, their meta-annotations.
     */
    public final Bindings collect(Annotation[] annotations) {
        // start with empty
        Bindings annotatedWith = Bindings.Empty.INSTANCE;
        for (Annotation annotation : annotations) {
            // The result of add is always reassigned because the collector may be replaced rather
            // than changed in place. Keep the assignment.
            annotatedWith = annotatedWith.add(annotation);
            // and see if we have meta-annotations
            if (annotationFilter.hasMetaAnnotations(annotation)) {
                annotatedWith = collectMeta(annotatedWith, annotation);
            }
        }
        return annotatedWith;
    }

    /**
     * Adds the meta-annotations of the given annotation, other than
     * {@link Target} and {@link Retention}.
     */
    public final Bindings collectMeta(
            Bindings collector, Annotation annotation) {
        // Target and Retention are skipped, so the metadata on each annotation type's own
        // declaration stays out.
        Class<? extends Annotation> annotationType = annotation.annotationType();

        for (Annotation metaAnn : ErrorMessages.getMetaAnnotations(annotationType)) {
            boolean isMetaAnnotated = metaAnn instanceof Target || metaAnn instanceof Retention;
            if (!isMetaAnnotated) {
                if (annotationFilter.hasMetaAnnotations(metaAnn)) {
                    // This check stops endless recursion on cycles; for example, Documented is
                    // annotated with itself.
                    if (!collector.contains(metaAnn)) {
                        collector = collector.add(metaAnn);
                        // recursion (ouch)
                        collector = collectMeta(collector, metaAnn);
                    }
                } else {
                    // No contains check here, so repeats depend on how Bindings.add treats
                    // duplicates.
                    collector = collector.add(metaAnn);
                }
            }
        }
        return collector;
    }

    /**
     * Unlike collect, this adds to the given collector and does not skip annotations already in
     * it.
     */
    public final Bindings collectAll(Bindings collector, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            collector = collector.add(annotation);
            // and see if we have meta-annotations:
            if (annotationFilter.hasMetaAnnotations(annotation)) {
                collector = collectMeta(collector, annotation);
            }
        }
        return collector;
    }

    /**
     * Method similar to {@link #collectAll} but that skips annotations
     * already present in the collector.
     */
    public final Bindings collectFiltered(Bindings collector, Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            // note: we will filter out duplicates as well
            if (!collector.contains(annotation)) {
                // An annotation already present is skipped along with all of its meta-annotations.
                collector = collector.add(annotation);
                // and see if we have meta-annotations:
                if (annotationFilter.hasMetaAnnotations(annotation)) {
                    Annotation[] metaAnns = ErrorMessages.getMetaAnnotations
                            (annotation.annotationType());
                    for (Annotation metaAnn : metaAnns) {
                        boolean isMetaAnnotated =
                                metaAnn instanceof Target
                                        || metaAnn instanceof Retention;
                        if (!isMetaAnnotated) {
                            // always filter duplicates
                            if (!collector.contains(metaAnn)) {
                                // Here meta-annotations the filter does not expand are
                                // deduplicated too, unlike in collectMeta.
                                collector = collector.add(metaAnn);
                                // recursion (ouch)
                                if (annotationFilter.hasMetaAnnotations(metaAnn)) {
                                    collector = collectMeta(collector, metaAnn);
                                }
                            }
                        }
                    }
                }
            }
        }
        return collector;
    }
}
