package app.core;

/** Argument checks that throw at once. */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** True when both are null or they are equal. */
    public static boolean areEqual(Object a, Object b) {
        return StringUtils.areEqual(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
