/*
 * Runtime-retained annotation for annotation types, methods and fields, carrying one string value
 * that defaults to "defaultReference".
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface ReferenceTarget {
    String value() default "defaultReference";
}
