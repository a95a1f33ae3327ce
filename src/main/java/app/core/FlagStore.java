package app.core;

/** The store of a long flag ({@link DefaultLongSupplier}); {@link Holder} keeps the shared one. */
public final class FlagStore {
    private final FlagReading reading;

    public FlagStore(ConstantKey<Long> key) {
        this.reading = new FlagReading(key);
    }

    public FlagReading get() {
        return reading;
    }

    /** {@link #get()} under the name {@link ValueSupplier} calls it. */
    public FlagReading obtain() {
        return reading;
    }

    /** Holds the shared store. */
    public static final class Holder {
        public static final FlagStore INSTANCE = new FlagStore(Constants2.LONG_KEY);
    }
}
