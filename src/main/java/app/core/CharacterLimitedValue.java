/*
 * Holds a single char together with the kind passed to BaseValue.
 */
package app.core;

public final class CharacterLimitedValue extends BaseValue {
    public final char value;

    public CharacterLimitedValue(int kind, char value) {
        super(kind);
        this.value = value;
    }
}
