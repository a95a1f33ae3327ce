package app.core;

/** A decoded value of some kind; the kind is fixed at construction. */
public abstract class BaseValue {
    public final int kind;

    public BaseValue(int kind) {
        this.kind = kind;
    }
}
