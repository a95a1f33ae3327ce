package app.core;

import java.nio.charset.Charset;

/** Helpers of the message lists ({@link LongArrayList}). */
public class InternalUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    InternalUtils() {}

    /** The hash of a long, as {@link Long#hashCode(long)}. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
