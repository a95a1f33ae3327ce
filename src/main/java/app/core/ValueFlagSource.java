package app.core;

/** The source of the long flag {@link LongCountSupplier} reads. */
public final class ValueFlagSource {
    public static final ValueFlagSource INSTANCE = new ValueFlagSource();

    private final FlagReading reading = new FlagReading(Constants2.LONG_KEY);

    public FlagReading get() {
        return reading;
    }
}
