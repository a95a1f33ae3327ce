package app.core;

/** The values of an enum kept as ints (1 to count), in the order they are declared. */
public final class IntEnums {
    private IntEnums() {}

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
