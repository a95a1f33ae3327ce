/*
 * Holds two fixed FieldSpec.Options sets of short names, built once in the static initializer: one
 * with a single name and one with four.
 */
package core;

import app.core.FieldSpec;

public class AnnotationNames {
    public static final FieldSpec.Options PRIMARY_NAMES;
    public static final FieldSpec.Options SECONDARY_NAMES;

    static {
        FieldSpec.Options primary = FieldSpec.Options.of("a");
        PRIMARY_NAMES = primary;
        SECONDARY_NAMES = FieldSpec.Options.of("fc", "sc", "sw", "t");
    }
}
