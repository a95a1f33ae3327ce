package app.core;

import com.fasterxml.jackson.core.io.CharTypes;

/** How JSON output escapes each 7-bit char (jackson-core's table): 0 as is, -1 as \\u00XX, else the char after the backslash. */
public final class EscapeTables {
    public static final int[] outputEscapes = CharTypes.get7BitOutputEscapes();

    private EscapeTables() {}
}
