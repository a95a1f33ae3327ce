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
}
