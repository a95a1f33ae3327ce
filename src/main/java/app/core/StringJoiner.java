package app.core;

/** Ends a toString's text: a label, a value and the closing text. */
public final class StringJoiner {
    private StringJoiner() {}

    public static String join(StringBuilder builder, String label, String value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }
}
