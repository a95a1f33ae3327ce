package app.core;

/** Joins text onto a builder. */
public final class Texts {
    private Texts() {
    }

    /** The builder's text followed by middle and end. */
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
