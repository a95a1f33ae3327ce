package app.core;

/** A piece of text; {@link CharSequenceIterator} walks it one character at a time. */
public final class ScriptString {
    public final String value;

    public ScriptString(String value) {
        this.value = value;
    }

    public CharSequenceIterator iterator() {
        return new CharSequenceIterator(this);
    }

    @Override
    public String toString() {
        return value;
    }
}
