package app.core;

/** Starts a StringBuilder with its first text (the forms the toString methods call). */
public final class StringBuilders {
    private StringBuilders() {}

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
