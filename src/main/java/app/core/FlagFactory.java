package app.core;

import android.net.Uri;

/** Makes flags and the source they read ({@link LongFlagSupplier}, {@link Counter}). */
public final class FlagFactory {
    public static final FlagFactory INSTANCE = new FlagFactory();

    private final FlagReading reading = new FlagReading(Constants2.longKey);

    /** Where this factory's flags are read from ({@link ConfigSources#forPackage}); null for the default source. */
    public final Uri source;

    public FlagFactory() {
        this(null);
    }

    public FlagFactory(Uri source) {
        this.source = source;
    }

    /** A long flag of this factory's source. */
    public Counter<Long> createLong(String name, long defaultValue) {
        return new LongFlag(this, name, defaultValue);
    }

    public FlagReading getSource() {
        return reading;
    }
}
