package app.core;

/** String-building helpers the report value classes' toString calls. */
public final class Strings {
    private Strings() {
    }

    /** Appends the value and then the suffix, and returns the whole text. */
    public static String appendKeyValue(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
