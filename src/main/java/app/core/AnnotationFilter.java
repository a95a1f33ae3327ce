package app.core;

import java.lang.annotation.Annotation;

/** Tells {@link AnnotationGatherer} which annotations bundle others, whose meta-annotations it gathers too. */
public interface AnnotationFilter {
    boolean hasMetaAnnotations(Annotation annotation);
}
