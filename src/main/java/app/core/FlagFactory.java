package app.core;

/** Makes flags and the source they read ({@link LongFlagSupplier}, {@link Counter}). */
public final class FlagFactory {
    public static final FlagFactory INSTANCE = new FlagFactory();

    private final FlagReading reading = new FlagReading(Constants2.longKey);

    public FlagReading getSource() {
        return reading;
    }
}
