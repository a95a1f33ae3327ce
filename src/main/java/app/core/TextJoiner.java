package app.core;

/** Ends the text of a toString: the last value, then the closing text. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String finish(StringBuilder builder, Object last, String end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }
}
