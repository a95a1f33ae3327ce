package app.core;

/** The value UnsupportedTypeEncoder reads before it fails. */
public final class EncodingDefaults {
    public static final int VALUE = 0;
}
