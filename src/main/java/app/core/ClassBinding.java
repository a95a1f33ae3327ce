/*
 * Runtime-visible annotation for types and fields that names a target class in value, with
 * nullSafe defaulting to true.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ClassBinding {
    boolean nullSafe() default true;

    Class<?> value();
}
