package app.core;

/**
 * Holds the default marker value.
 */
public final class Logger2 {
    public static final Object DEFAULT = new Object();

    private Logger2() {}
}
