/*
 * Runtime-visible marker for types and other annotations whose value flag defaults to true when
 * omitted.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface IncludeByDefault {
    boolean value() default true;
}
