package app.core;

/** The keys of the long flags the flag suppliers read, each with its default. */
public final class Constants2 {
    private Constants2() {}

    public static final ConstantKey<Long> longKey = new ConstantKey<>("long_flag", 0L);
    public static final ConstantKey<Long> LONG_KEY = new ConstantKey<>("long_value", 0L);
    public static final ConstantKey<Long> FLAG_KEY = new ConstantKey<>("feature_flag", 0L);
    public static final ConstantKey<Long> KEY = new ConstantKey<>("flag", 0L);
    public static final ConstantKey<Long> LONG_VALUE_KEY = new ConstantKey<>("long_value_flag", 0L);
    public static final ConstantKey<Long> key = new ConstantKey<>("int_flag", 0L);
    /** The dispatchers a {@link DataSource} hands out besides the main one: the unconfined (no dispatch) and the default. */
    public static final kotlinx.coroutines.CoroutineDispatcher NULL_PREFERENCES = kotlinx.coroutines.Dispatchers.getUnconfined();
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT_PREFERENCES = kotlinx.coroutines.Dispatchers.getDefault();
    public static final ConstantKey<Long> timeoutKey = new ConstantKey<>("timeout_millis", 500L);
}
