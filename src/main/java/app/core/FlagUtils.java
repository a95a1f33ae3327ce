/*
 * Helpers for flag ids 1 to 4. They validate an id, test it as a one-based bit in an int mask,
 * create a four-slot int array and append four strings in order. allFlags, check and isEnabled
 * only forward to these helpers.
 */
package app.core;

public final class FlagUtils {
    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    public static int[] createFlagArray() {
        return ArrayUtils.newIntArray(4);
    }

    public static boolean isBitSet(int flag, int flags) {
        boolean result;
        if (flag != 0) {
            result = true;
            // Flag n tests bit n-1. For example, flag 3 with flags 4 (binary 100) gives 4 & 4,
            // which is non-zero, so the result is true. Flag 0 reaches throw null, which throws
            // NullPointerException.
            if ((flags & 1 << flag - 1) != 0) return result;
            result = false;
            return result;
        }
        throw null;
    }

    /**
     * Returns true for 1, 2, 3 or 4, and throws NullPointerException through throw null for any
     * other value, so it never returns false.
     */
    public static boolean isValid(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value == 3) return true;
                if (value != 4) throw null;
                return true;
            }
            return true;
        }
        return true;
    }

    /** The flag ids, 1 to 4 (createFlagArray). */
    public static int[] allFlags() {
        return createFlagArray();
    }

    /** Accepts a flag id from 1 to 4 (isValid). */
    public static boolean check(int value) {
        return isValid(value);
    }

    /** Whether flag (a 1-based bit index) is set in flags (isBitSet). */
    public static boolean isEnabled(int flag, int flags) {
        return isBitSet(flag, flags);
    }
}
