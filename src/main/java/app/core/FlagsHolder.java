package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the flags {@link LongFlagProvider} reads. */
public final class FlagsHolder {
    public static final FlagsHolder FLAGS = new FlagsHolder();

    /** The long flag's reading. */
    public final Lazy<FlagReading> longFlag = LazyKt.lazyOf(new FlagReading(Constants2.KEY));
}
