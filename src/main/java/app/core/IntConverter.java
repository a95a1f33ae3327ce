package app.core;

/** A converter of the given kind (StandardConverterList adds kinds 2 and 1 around the default one). */
public class IntConverter {
    public final int kind;

    public IntConverter(int kind) {
        this.kind = kind;
    }
}
