/*
 * Immutable holder for a single boolean that is fixed at construction.
 */
package app.core;

public final class BooleanHolder {
    public final boolean value;

    public BooleanHolder(boolean z) {
        this.value = z;
    }
}
