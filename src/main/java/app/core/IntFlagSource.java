package app.core;

/** The source of the flag {@link LongValueSupplier} reads as an int. */
public final class IntFlagSource {
    public static final IntFlagSource INSTANCE = new IntFlagSource();

    private final FlagReading reading = new FlagReading(Constants2.key);

    public FlagReading get() {
        return reading;
    }
}
