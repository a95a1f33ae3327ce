package app.core;

/** The long flags {@link LongValueProvider} reads. */
public final class LongFlags {
    private LongFlags() {}

    public static final FlagStore SUPPLIER = new FlagStore(Constants2.LONG_VALUE_KEY);

    /** The long flag itself, as ReflectionHelper names it. */
    public static final ConstantKey<Long> flag = Constants2.LONG_VALUE_KEY;
}
