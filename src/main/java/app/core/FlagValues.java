package app.core;

/** The flag values {@link ResumeTokenSource} reads. */
public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    private final FlagReading reading = new FlagReading(Constants2.KEY);

    public FlagReading flags() {
        return reading;
    }
}
