package app.core;

/** The options a {@link DefaultOptionsBuilder} starts from: all at their defaults. */
public final class DefaultOptions {
    private static final DefaultOptions DEFAULT_INSTANCE = new DefaultOptions();

    public static DefaultOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
