/*
 * A flag whose string value is parsed to a Long; text that does not parse is logged and yields
 * null.
 */
package app.core;

import android.util.Log;

public final class LongFlag extends Counter {
    public LongFlag(FlagFactory flagFactory, String name, Long defaultValue) {
        super(flagFactory, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        Long l;
        try {
            l = Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            String name = flagName();
            int length = String.valueOf(name).length();
            String text = (String) value;
            // The capacity presizes the message, and 25 covers the two fixed literals: name "x"
            // and text "ab" give 1 + 25 + 2 = 28.
            Log.e("PhenotypeFlag", StringBuilderUtils.appendAll(new StringBuilder(text.length() + (length + 25)), "Invalid long value for ", name, ": ", text));
            l = null;
        }
        return l;
    }
}
