package app.core;

/** Writes a method's argument count into its description ({@link MethodKey#toString}). */
public final class ArgsFormatter {
    private ArgsFormatter() {}

    public static String format(StringBuilder builder, int count, String end) {
        return builder.append(count).append(end).toString();
    }
}
