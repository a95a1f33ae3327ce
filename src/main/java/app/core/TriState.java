/*
 * Three-valued flag; toBoolean maps TRUE and FALSE to Booleans and DEFAULT to null.
 */
package app.core;

public enum TriState {
    TRUE,
    FALSE,
    DEFAULT;

    private TriState() {
    }

    public Boolean toBoolean() {
        return this == DEFAULT?null:(this == TRUE?Boolean.TRUE:Boolean.FALSE);
    }
}
