package app.core;

/** Array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** The int values 1..count, the codes an int-coded enum of that many entries takes. */
    public static int[] newIntArray(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
