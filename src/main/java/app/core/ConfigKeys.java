/*
 * Holds one shared FieldSpec.Names built from six fixed strings.
 */
package app.core;

public class ConfigKeys {
    public static final FieldSpec.Names KEYS = FieldSpec.Names.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
