/*
 * Static argument checks; the private constructor keeps the class from being instantiated.
 */
package app.core;

import java.util.Map;

/** Checks of payload values. */
public final class PayloadUtil {
    private PayloadUtil() {}

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * A whitespace-only value counts as empty; a passing value comes back unchanged, and a failing
     * one throws with its name in the message.
     */
    public static String assertNotNullOrEmpty(String value, String name) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(name + " cannot be null or empty");
        }
        return value;
    }
}
