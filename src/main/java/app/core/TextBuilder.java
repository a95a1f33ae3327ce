package app.core;

/** Starts the text of a toString. */
public final class TextBuilder {
    private TextBuilder() {}

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }
}
