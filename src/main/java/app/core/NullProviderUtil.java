package app.core;

import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.deser.impl.NullsConstantProvider;

/** Tells whether a null provider means a null value is skipped rather than set (Jackson's skipper). */
public final class NullProviderUtil {
    private NullProviderUtil() {
    }

    public static boolean isSkipper(NullValueProvider provider) {
        return NullsConstantProvider.isSkipper(provider);
    }

    public static boolean shouldSkip(NullValueProvider provider) {
        return NullsConstantProvider.isSkipper(provider);
    }
}
