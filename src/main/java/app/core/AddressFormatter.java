package app.core;

/** Joins the three parts of a message (NumberParser's: a lead-in, the value, the rest) into one text. */
public final class AddressFormatter {
    private AddressFormatter() {}

    public static String format(String start, String value, String end) {
        return start + value + end;
    }
}
