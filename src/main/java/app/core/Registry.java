package app.core;

/** The registry of flags: the feature flag, the long flag and the SDK level flag (one instance, two names). */
public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public static final Registry instance = INSTANCE;

    private final FlagReading flag = new FlagReading(Constants2.FLAG_KEY);
    private final FlagReading value = new FlagReading(Constants2.KEY);
    private final FlagReading longValue = new FlagReading(Constants2.LONG_KEY);
    private final FlagReading frames = new FlagReading(FlagConstants.frameCountFlag);

    public FlagReading getFlagProvider() {
        return flag;
    }

    public FlagReading get() {
        return value;
    }

    /** The long flag's reading now (CompletionSignal's current value). */
    public FlagReading snapshot() {
        return longValue;
    }

    /** The frame-count flag's reading ({@link NullViewCallbacks}). */
    public FlagReading getCommonUtils() {
        return frames;
    }
}
