package app.core;

/** String-building helpers the report value classes' toString calls. */
public final class Strings {
    /** The failure a request reports when it brought no data. */
    public static final String unknownError = ErrorMessages.UNSUPPORTED_OPERATION;

    private Strings() {
    }

    /** Appends the value and then the suffix, and returns the whole text. */
    public static String appendKeyValue(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder with room for the given number of characters, starting with the text. */
    public static StringBuilder newBuilder(int capacity, String start) {
        return new StringBuilder(capacity).append(start);
    }

    /** The same builder, under the name PropertyWriter's toString calls it by. */
    public static StringBuilder createBuilder(int capacity, String start) {
        return newBuilder(capacity, start);
    }
}
