package app.core;

/** The factory of the default flag source ({@link DefaultLongFlagSupplier}). */
public final class DefaultFlagFactory {
    public static final DefaultFlagFactory INSTANCE = new DefaultFlagFactory();

    private final FlagReading reading = new FlagReading(Constants2.longKey);

    public FlagReading getSource() {
        return reading;
    }
}
