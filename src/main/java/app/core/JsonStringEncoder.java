package app.core;

import com.fasterxml.jackson.core.io.CharTypes;

/**
 * The JSON string encoder SerializedString quotes and encodes its value with: one per thread
 * (CharsetUtil.getJsonStringEncoder), holding the buffers it reuses from call to call.
 */
public final class JsonStringEncoder {
    /** Upper-case hex digits, indexed by nibble. */
    public static final char[] hexChars = CharTypes.copyHexChars();

    /** The quoted text is built here; made on first use. */
    public SegmentedCharBuffer textBuffer;

    /** The quoted UTF-8 bytes are built here; made on first use. */
    public SegmentedByteBuilder byteBuilder;

    /** One escape at a time: a backslash and the escape char, or "\\u00" and two hex digits. */
    public final char[] quoteBuffer = {'\\', 0, '0', '0', 0, 0};

    /** Throws for a char or code point that UTF-8 can't carry (a lone surrogate, or past 0x10FFFF). */
    public static void reportIllegalChar(int code) {
        String hex = Integer.toHexString(code);
        if (code > 0x10FFFF) {
            throw new IllegalArgumentException("Illegal character point (0x" + hex + ") to output; max is 0x10FFFF as per RFC 4627");
        }
        if (code >= 0xD800 && code <= 0xDBFF) {
            throw new IllegalArgumentException("Unmatched first part of surrogate pair (0x" + hex + ")");
        }
        if (code >= 0xDC00 && code <= 0xDFFF) {
            throw new IllegalArgumentException("Unmatched second part of surrogate pair (0x" + hex + ")");
        }
        throw new IllegalArgumentException("Illegal character point (0x" + hex + ") to output");
    }

    /** The code point of a surrogate pair; throws if [low] is no low surrogate. */
    public static int combineSurrogates(int high, int low) {
        if (low < 0xDC00 || low > 0xDFFF) {
            throw new IllegalArgumentException("Broken surrogate pair: first char 0x" + Integer.toHexString(high)
                    + ", second 0x" + Integer.toHexString(low) + "; illegal combination");
        }
        return 0x10000 + ((high - 0xD800) << 10) + (low - 0xDC00);
    }
}
