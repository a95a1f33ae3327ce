/*
 * Runtime-retained annotation for types or other annotations, carrying a required name value and
 * an optional namespace.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface ElementName {
   String namespace() default "";

   String value();
}
