package app.core;

/** Text-building helpers. */
public final class Indenter {
    private Indenter() {}

    /** Appends the value and the closing text and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same as {@link #appendAndBuild}: appends the value and the end, and gives the text. */
    public static String build(StringBuilder builder, String value, String end) {
        return appendAndBuild(builder, value, end);
    }
}
