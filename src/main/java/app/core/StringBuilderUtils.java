package app.core;

/** StringBuilder helpers. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** Appends the four texts and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
