package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates whether a JSON adapter should be generated for the annotated class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateJsonAdapter {
    /**
     * Has no default, so every use must give true or false.
     */
    boolean generateAdapter();
}
