package app.core;

/** The one value of a result that carries nothing. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public String toString() {
        return "EmptyValue";
    }
}
