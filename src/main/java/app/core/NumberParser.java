package app.core;

import java.math.BigDecimal;

/**
 * Parsing helper functions for number conversions.
 */
public final class NumberParser
{
    // Strings for parsing relatively large values.

    public final static String LONG_MIN_DIGITS = String.valueOf(Long.MIN_VALUE).substring(1);

    public final static String LONG_MAX_STRING = String.valueOf(Long.MAX_VALUE);

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public static BigDecimal parseBigDecimal(char[] ch, int off, int len)
    {
        try {
            return new BigDecimal(ch, off, len);
        }  catch (NumberFormatException nex) {
            // Only ch[off..off+len) is quoted in the new exception, and the original exception is
            // not attached as its cause.
            throw invalidBigDecimal(new String(ch, off, len));
        }
    }

    /**
     * An empty string throws StringIndexOutOfBoundsException, because charAt(0) runs before any
     * length check.
     */
    public static int parseIntFast(final String s)
    {
        // Up to 9 digits (after an optional '-') are decoded by hand;
        // anything longer or not a digit goes to Integer.parseInt
        char first = s.charAt(0);
        boolean neg = (first == '-');
        final int len = s.length();
        int ix = 0;
        if (neg) {
            // A lone "-" goes to Integer.parseInt, which throws NumberFormatException.
            if (len == 1) {
                return Integer.parseInt(s);
            }
            // At most a sign plus 9 digits. Nine digits cap the value at 999,999,999, below
            // Integer.MAX_VALUE, so the loop below cannot overflow.
            if (len > 10) {
                return Integer.parseInt(s);
            }
            first = s.charAt(1);
            ix = 2;
        } else {
            if (len > 9) {
                return Integer.parseInt(s);
            }
            ix = 1;
        }
        // Any non-digit, including '+', falls back so that Integer.parseInt gives the standard
        // result or exception.
        if (first > '9' || first < '0') {
            return Integer.parseInt(s);
        }
        int value = first - '0';
        if (ix < len) {
            first = s.charAt(ix++);
            if (first > '9' || first < '0') {
                return Integer.parseInt(s);
            }
            value = (value * 10) + (first - '0');
            if (ix < len) {
                first = s.charAt(ix++);
                if (first > '9' || first < '0') {
                    return Integer.parseInt(s);
                }
                value = (value * 10) + (first - '0');
                if (ix < len) {
                    do {
                        first = s.charAt(ix++);
                        if (first > '9' || first < '0') {
                            return Integer.parseInt(s);
                        }
                        value = (value * 10) + (first - '0');
                    } while (ix < len);
                }
            }
        }
        return neg ? -value : value;
    }

    public static long parseLong(final String s)
    {
        // Nine characters always fit an int, since "-12345678" is only 8 digits. Longer strings
        // take Long.parseLong, even small values with leading zeros.
        return (s.length() <= 9) ? parseIntFast(s) : Long.parseLong(s);
    }

    public static double parseDouble(String str) {
        if ("2.2250738585072012e-308".equals(str)) {
            return Double.MIN_NORMAL;
        }
        return Double.parseDouble(str);
    }

    /**
     * Decodes a long value whose last 9 digits are parsed separately.
     *
     * @param ch Character array that contains long value to decode
     * @param off Offset of the first digit character to decode in {@code ch}
     * @param len Length of sequence to decode in {@code ch}
     *
     * @return {@code long} value, decoded from given character array
     */
    public final static long parseLongChars(char[] ch, int off, int len)
    {
        // Needs len from 10 to 18: a head of len-9 digits (1 to 9) and a 9-digit tail. Example
        // "1234567890": 1 * 1,000,000,000 + 234,567,890.
        int len1 = len-9;
        // The L suffix makes the multiply long; an int product would overflow for any head above
        // 2.
        long val = parseDigits(ch, off, len1) * 1000000000L;
        return val + (long) parseDigits(ch, off+len1, 9);
    }

    /**
     * Decodes 1 to 9 digits into an int.
     */
    public final static int parseDigits(final char[] ch, int off, int len)
    {
        // Expects len from 1 to 9 and does not check that the chars are digits. Other chars give
        // wrong values, not exceptions.
        int i = ch[off] - '0';
        if (len > 4) {
            i = (i * 10) + (ch[off+=1] - '0');
            i = (i * 10) + (ch[off+=1] - '0');
            i = (i * 10) + (ch[off+=1] - '0');
            i = (i * 10) + (ch[off+=1] - '0');
            // Five digits are read by now. For len 7, len becomes 3 and two more digits are read
            // below.
            len -= 4;
            if (len > 4) {
                i = (i * 10) + (ch[off+=1] - '0');
                i = (i * 10) + (ch[off+=1] - '0');
                i = (i * 10) + (ch[off+=1] - '0');
                // Only len 9 reaches this line.
                return i * 10 + (ch[off+1] - '0');
            }
        }
        if (len > 1) {
            i = (i * 10) + (ch[off+=1] - '0');
            if (len > 2) {
                i = (i * 10) + (ch[off+=1] - '0');
                if (len > 3) {
                    i = (i * 10) + (ch[off+1] - '0');
                }
            }
        }
        return i;
    }

    public static NumberFormatException invalidBigDecimal(String value) {
        return new NumberFormatException(AddressFormatter.format(
                "Value \"", value, "\" can not be represented as BigDecimal"));
    }
}
